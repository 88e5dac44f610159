// Stand-in for Compose UI's OffsetMapping.Identity: offsets map to themselves.
package unnamed;

public final class IdentityMapping {
    public static final IdentityMapping instance = new IdentityMapping();

    private IdentityMapping() {
    }
}
