// Stand-in for the dropped item as the drag-and-drop text visitor reads it: result.input.content.text.
package unnamed;

public final class DragPayload {
    public final Result result;

    public DragPayload(CharSequence text) {
        this.result = new Result(new Input(new Content(text)));
    }

    public static final class Result {
        public final Input input;

        Result(Input input) {
            this.input = input;
        }
    }

    public static final class Input {
        public final Content content;

        Input(Content content) {
            this.content = content;
        }
    }

    public static final class Content {
        public final CharSequence text;

        Content(CharSequence text) {
            this.text = text;
        }
    }
}
