// Stand-in for Compose's Android host (ComposeView.setContent and its Recomposer): runs the content on a UiComposer
// and shows the node tree as plain Android views in a ViewGroup. A state write recomposes and re-renders. Rows scroll
// sideways and a verticalScroll column scrolls down when their content is longer than the room they have. The
// screens are drawn in the colours the app sets: a background, a text colour, and an accent for selected buttons.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Compose measures and draws its own nodes, but here each pass composes a fresh list of layout
 * nodes and maps it onto Android views. A view from the last pass is reused when its node looks it
 * up in the map and its class still fits. Every shown view is rebound on every pass, and views
 * with no node left are removed.
 */
public final class ComposeHost {
    /**
     * Sliders move in 1000 steps between start and end, unlike Compose's Slider, whose value is
     * continuous when it is given no steps.
     */
    private static final int STEPS = 1000;

    public final ViewGroup parent;
    /** The scope of the coroutines that the composition starts; dispose cancels it. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final UiComposer composer;
    private final Function2 content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Map<LayoutNode, View> views = new HashMap<>();
    private volatile boolean scheduled;
    private boolean disposed;
    private boolean binding;
    /** The screens' colours (ARGB): their text, the buttons', and the accent that a selected button is drawn in. */
    public int textColor;
    public int buttonColor;
    public int accent;

    private ComposeHost(ViewGroup parent, Function2 content) {
        this.parent = parent;
        this.content = content;
        this.composer = new UiComposer(this);
    }

    /** Shows content, a composable invoke(composer, flags), in parent (a FrameLayout or LinearLayout). */
    public static ComposeHost setContent(ViewGroup parent, Function2 content) {
        ComposeHost host = new ComposeHost(parent, content);
        host.recompose();
        return host;
    }

    /** Runs the composition again and updates the views. */
    public void recompose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        List<LayoutNode> nodes = composer.compose(content);
        Map<LayoutNode, View> shown = new HashMap<>();
        render(parent, nodes, shown);
        views = shown;
    }

    /** Posts one recomposition to the main thread, however many states are written before it runs. */
    void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            // The pass is posted to the main looper's handler, not run on the next frame as
            // Compose's Recomposer does.
            handler.post(this::recompose);
        }
    }

    /** Draws the screens dark (light text) or light (dark text), the text pure white or black in high contrast. */
    public void colors(boolean dark, boolean highContrast, int accent) {
        // Text, buttons and fields are drawn only in these host-wide colours, whatever colours the
        // composables pass.
        textColor = highContrast ? (dark ? Color.WHITE : Color.BLACK) : dark ? 0xFFE0E0E0 : 0xFF303030;
        buttonColor = dark ? 0xFF333333 : 0xFFE0E0E0;
        this.accent = accent;
        parent.setBackgroundColor(dark ? 0xFF121212 : 0xFFFAFAFA);
        recompose();
    }

    public void dispose() {
        disposed = true;
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
        parent.removeAllViews();
    }

    /** Shows nodes as the children of group, reusing the view each node had in the last pass. */
    private void render(ViewGroup group, List<LayoutNode> nodes, Map<LayoutNode, View> shown) {
        for (int i = 0; i < nodes.size(); i++) {
            LayoutNode node = nodes.get(i);
            View view = views.get(node);
            if (view == null || view.getClass() != viewClass(node)) {
                view = create(node);
            }
            shown.put(node, view);
            if (group.getChildAt(i) != view) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                group.addView(view, i);
            }
            bind(view, node, group);
            if (node.kind == LayoutNode.LAYOUT) {
                render(content(view), node.children, shown);
            }
        }
        if (group.getChildCount() > nodes.size()) {
            group.removeViews(nodes.size(), group.getChildCount() - nodes.size());
        }
    }

    private static Class<?> viewClass(LayoutNode node) {
        switch (node.kind) {
            case LayoutNode.TEXT:
                return TextView.class;
            case LayoutNode.BUTTON:
                return Button.class;
            case LayoutNode.PROGRESS:
                return ProgressBar.class;
            case LayoutNode.SLIDER:
                return SeekBar.class;
            case LayoutNode.CANVAS:
                return DrawView.class;
            case LayoutNode.TEXT_FIELD:
                return EditText.class;
            default:
                if (node.policy instanceof RowPolicy) {
                    // Every row becomes a horizontal scroller, though a Compose Row scrolls only
                    // when a scroll modifier asks.
                    return HorizontalScrollView.class;
                }
                if (node.policy instanceof ColumnPolicy) {
                    return ((UiModifier) node.modifier).scroll ? ScrollView.class : Line.class;
                }
                return FrameLayout.class;
        }
    }

    /** The view group that holds a layout node's children: its view, or the line inside its scroll view. */
    private static ViewGroup content(View view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView ? (ViewGroup) ((ViewGroup) view).getChildAt(0) : (ViewGroup) view;
    }

    private View create(LayoutNode node) {
        Context context = parent.getContext();
        View view;
        switch (node.kind) {
            case LayoutNode.TEXT:
                view = new TextView(context);
                break;
            case LayoutNode.BUTTON:
                view = new Button(context);
                break;
            case LayoutNode.PROGRESS:
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                // Progress indicators are always indeterminate here; no progress value is bound to
                // them.
                bar.setIndeterminate(true);
                view = bar;
                break;
            case LayoutNode.SLIDER:
                SeekBar seekBar = new SeekBar(context);
                seekBar.setMax(STEPS);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        LayoutNode shownNode = (LayoutNode) seekBar.getTag();
                        if (!binding && shownNode.onValueChange != null) {
                            shownNode.onValueChange.invoke(shownNode.start + (shownNode.end - shownNode.start) * progress / STEPS);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        LayoutNode shownNode = (LayoutNode) seekBar.getTag();
                        if (shownNode.onValueChangeFinished != null) {
                            shownNode.onValueChangeFinished.invoke();
                        }
                    }
                });
                view = seekBar;
                break;
            case LayoutNode.CANVAS:
                view = new DrawView(context);
                break;
            case LayoutNode.TEXT_FIELD:
                EditText field = new EditText(context);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable text) {
                        LayoutNode shownNode = (LayoutNode) field.getTag();
                        if (!binding && shownNode.onValueChange != null) {
                            shownNode.onValueChange.invoke(text.toString());
                        }
                    }
                });
                view = field;
                break;
            default:
                Class<?> type = viewClass(node);
                if (type == HorizontalScrollView.class) {
                    HorizontalScrollView scroller = new HorizontalScrollView(context);
                    scroller.setFillViewport(true);
                    scroller.addView(new Line(context));
                    view = scroller;
                } else if (type == ScrollView.class) {
                    ScrollView scroller = new ScrollView(context);
                    scroller.setFillViewport(true);
                    scroller.addView(new Line(context));
                    view = scroller;
                } else {
                    view = type == Line.class ? new Line(context) : new FrameLayout(context);
                }
        }
        view.setOnClickListener(clicked -> {
            LayoutNode shownNode = (LayoutNode) clicked.getTag();
            if (shownNode.enabled && shownNode.onClick != null) {
                shownNode.onClick.invoke();
            }
        });
        return view;
    }

    private void bind(View view, LayoutNode node, ViewGroup group) {
        UiModifier modifier = (UiModifier) node.modifier;
        float density = view.getResources().getDisplayMetrics().density;
        view.setTag(node);
        view.setEnabled(node.enabled);
        view.setSelected(node.selected);
        view.setClickable(node.onClick != null);
        view.setPadding(Math.round(modifier.paddingLeft * density), Math.round(modifier.paddingTop * density),
                Math.round(modifier.paddingRight * density), Math.round(modifier.paddingBottom * density));
        view.setContentDescription(modifier.contentDescription);
        view.setLayoutParams(params(group, modifier, density));
        switch (node.kind) {
            case LayoutNode.TEXT:
                ((TextView) view).setText(node.text);
                ((TextView) view).setTextColor(textColor);
                if (node.style != null) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, node.style.fontSize);
                }
                break;
            case LayoutNode.BUTTON:
                ((Button) view).setText(label(node));
                // A selected button is drawn in the accent, its text black or white, whichever reads better on it.
                int text = !node.selected ? textColor : Color.luminance(accent) > 0.179f ? Color.BLACK : Color.WHITE;
                view.setBackgroundTintList(ColorStateList.valueOf(node.selected ? accent : buttonColor));
                ((Button) view).setTextColor(new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {text & 0x61FFFFFF, text}));
                if (node.text != null) {
                    view.setContentDescription(node.text);
                }
                break;
            case LayoutNode.SLIDER:
                float range = node.end - node.start;
                binding = true;
                ((SeekBar) view).setProgress(range > 0 ? Math.round((node.value - node.start) / range * STEPS) : 0);
                binding = false;
                break;
            case LayoutNode.TEXT_FIELD:
                EditText field = (EditText) view;
                field.setHint(node.label);
                field.setTextColor(textColor);
                field.setHintTextColor(textColor & 0x99FFFFFF);
                if (!field.getText().toString().equals(node.text)) {
                    binding = true;
                    field.setText(node.text);
                    binding = false;
                }
                break;
            case LayoutNode.CANVAS:
                view.invalidate();
                break;
            case LayoutNode.LAYOUT:
                if (content(view) instanceof Line) {
                    Line line = (Line) content(view);
                    line.setOrientation(node.policy instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    line.setGravity(node.policy.gravity);
                    line.arrangement = node.policy.arrangement;
                }
                break;
            default:
                break;
        }
    }

    private static ViewGroup.LayoutParams params(ViewGroup group, UiModifier modifier, float density) {
        int width = modifier.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                : Float.isNaN(modifier.width) ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(modifier.width * density);
        int height = modifier.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT
                : Float.isNaN(modifier.height) ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(modifier.height * density);
        if (group instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, modifier.weight);
            if (modifier.weight > 0 && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL) {
                params.width = 0;
            } else if (modifier.weight > 0) {
                params.height = 0;
            }
            return params;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        if (group.getTag() instanceof LayoutNode && ((LayoutNode) group.getTag()).policy != null) {
            params.gravity = ((LayoutNode) group.getTag()).policy.gravity;
        }
        return params;
    }

    /** A button's label: its own text, else the texts of the nodes its content emitted. */
    private static String label(LayoutNode node) {
        if (node.text != null) {
            return node.text;
        }
        StringBuilder label = new StringBuilder();
        for (LayoutNode child : node.children) {
            String text = label(child);
            if (!text.isEmpty()) {
                label.append(label.length() > 0 ? " " : "").append(text);
            }
        }
        return label.toString();
    }

    /** A row's or column's view: a row spreads its children over the room they leave as spaceBetween or spaceEvenly asks. */
    static final class Line extends LinearLayout {
        ValueToken arrangement;

        Line(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            boolean between = arrangement == Arrangements.spaceBetween;
            int count = getChildCount();
            int gaps = between ? count - 1 : count + 1;
            // Only spaceBetween and spaceEvenly in rows are spread out; other arrangements, and
            // every column arrangement, keep LinearLayout's packing, unlike Compose's Arrangement.
            if (getOrientation() != HORIZONTAL || !between && arrangement != Arrangements.spaceEvenly || gaps < 1) {
                return;
            }
            int free = right - left - getPaddingLeft() - getPaddingRight();
            for (int i = 0; i < count; i++) {
                free -= getChildAt(i).getWidth();
            }
            for (int i = 0; free > 0 && i < count; i++) {
                getChildAt(i).offsetLeftAndRight(free * (between ? i : i + 1) / gaps);
            }
        }
    }

    /** A canvas node's view: it hands the node's drawing a DrawingScope over the view's canvas. */
    static final class DrawView extends View {
        DrawView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            LayoutNode node = (LayoutNode) getTag();
            if (node != null && node.onDraw != null) {
                node.onDraw.invoke(new DrawingScope(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density));
            }
        }
    }
}
