/*
 * Captures a pointer list together with the MotionEvent held by the source Animator, copying its
 * classification, button state and meta state, each 0 when there is no event, and derives a type
 * code. With an event, the code comes from the masked action. Without one, the first pointer that
 * is leaving or revealed gives 2 or 1 respectively, and 3 if none is.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventInfo {
    public final List pointers;
    public final Animator source;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int type;

    public PointerEventInfo(List pointers, Animator source) {
        this.pointers = pointers;
        this.source = source;
        MotionEvent event = motionEvent();
        int i = 0;
        this.classification = event != null ? event.getClassification() : 0;
        MotionEvent buttonEvent = motionEvent();
        this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = motionEvent();
        this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
        MotionEvent actionEvent = motionEvent();
        if (actionEvent != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Classification codes are checked only from SDK 34; below that both flags stay false
            // and the plain action codes apply.
            boolean twoFingerSwipe = sdk >= 34 && actionEvent.getClassification() == 3;
            boolean pinch = sdk >= 34 && actionEvent.getClassification() == 5;
            // Down and pointer-down give 1, up and pointer-up 2, move and hover-move 3, with 10,
            // 12 and 11 during a two-finger swipe and, except for plain down and up, 7, 9 and 8 in
            // a pinch. Hover enter gives 4, hover exit 5, scroll 6, and cancel, outside or other
            // actions 0.
            switch (actionEvent.getActionMasked()) {
                case 0:
                    i = twoFingerSwipe ? 10 : 1;
                    break;
                case 1:
                    i = twoFingerSwipe ? 12 : 2;
                    break;
                case 2:
                    i = twoFingerSwipe ? 11 : pinch ? 8 : 3;
                    break;
                case 3:
                default:
                    break;
                case 4:
                    break;
                case 5:
                    i = twoFingerSwipe ? 10 : pinch ? 7 : 1;
                    break;
                case 6:
                    i = twoFingerSwipe ? 12 : pinch ? 9 : 2;
                    break;
                case 7:
                    i = twoFingerSwipe ? 11 : pinch ? 8 : 3;
                    break;
                case 8:
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
            }
        } else {
            int size = pointers.size();
            while (true) {
                if (i >= size) {
                    i = 3;
                    break;
                }
                Pointer pointer = (Pointer) pointers.get(i);
                if (MusicWidgetHelper.isLeaving(pointer)) {
                    i = 2;
                    break;
                } else if (MusicWidgetHelper.isRevealed(pointer)) {
                    i = 1;
                    break;
                } else {
                    i++;
                }
            }
        }
        this.type = i;
    }

    /**
     * Returns null when there is no source; otherwise reads the event from the animator's holder
     * each time it is called.
     */
    public final MotionEvent motionEvent() {
        Animator animator = this.source;
        if (animator != null) {
            return (MotionEvent) ((ReferenceHolder) animator.eventHolder).value;
        }
        return null;
    }
}
