// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView (library
// MaterialShowcaseView, not served by any registry): a dimmed overlay over the activity that rings
// the target view and shows the content text and a dismiss TextView (id tv_dismiss) in a
// LinearLayout; a tap on the dismiss text (or anywhere, with setDismissOnTouch) removes it.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fenvevio.droid2.R;

public class MaterialShowcaseView extends FrameLayout {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView content;
    private final TextView dismiss;
    private View target;
    private boolean dismissOnTouch;
    Runnable onDismissed;

    MaterialShowcaseView(Activity activity) {
        super(activity);
        setBackgroundColor(0xCC1A237E);
        setWillNotDraw(false);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(6f);
        ring.setColor(Color.WHITE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        content = new TextView(activity);
        content.setTextColor(Color.WHITE);
        box.addView(content);
        dismiss = new TextView(activity);
        dismiss.setId(R.id.tv_dismiss);
        dismiss.setTextColor(Color.YELLOW);
        dismiss.setOnClickListener(v -> hide());
        box.addView(dismiss);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void postShow(Activity activity, long delay) {
        // This stub attaches the overlay all at once after the delay, and hide() removes it the
        // same way, whereas the library fades the showcase in and out.
        activity.getWindow().getDecorView().postDelayed(() -> {
            if (!activity.isFinishing()) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }, delay);
    }

    public void hide() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (onDismissed != null) onDismissed.run();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) hide();
        return true; // the overlay takes all touches while it shows
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null || !target.isAttachedToWindow()) return;
        int[] t = new int[2], me = new int[2];
        target.getLocationInWindow(t);
        getLocationInWindow(me);
        float cx = t[0] - me[0] + target.getWidth() / 2f, cy = t[1] - me[1] + target.getHeight() / 2f;
        // This stub strokes a white ring around the target's centre and leaves the overlay dimmed
        // there, whereas the library cuts a transparent hole in the overlay so the target shows
        // through.
        canvas.drawCircle(cx, cy, Math.max(target.getWidth(), target.getHeight()) / 2f + 12f, ring);
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.content.setText(text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismiss.setText(text);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
