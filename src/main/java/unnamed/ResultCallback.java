package unnamed;

/** Told whether saving an equalizer preset succeeded. */
public interface ResultCallback {
    void complete(Boolean saved);
}
