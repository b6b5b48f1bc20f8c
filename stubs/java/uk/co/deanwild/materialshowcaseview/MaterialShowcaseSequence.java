// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence (library
// MaterialShowcaseView, not served by any registry): shows its items one after the other, each
// after the configured delay once the one before is dismissed.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayDeque;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final ArrayDeque<MaterialShowcaseView> queue = new ArrayDeque<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private boolean showing;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView view) {
        queue.add(view);
        return this;
    }

    /** Shows the first item; items added while one is showing follow it. */
    public void start() {
        if (!showing) showNext();
    }

    private void showNext() {
        MaterialShowcaseView next = queue.poll();
        showing = next != null;
        if (next == null || activity.isFinishing()) return;
        next.onDismissed = this::showNext;
        next.postShow(activity, config.getDelay());
    }
}
