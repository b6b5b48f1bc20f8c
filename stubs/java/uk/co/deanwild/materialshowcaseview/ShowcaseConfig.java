// Stand-in for uk.co.deanwild.materialshowcaseview.ShowcaseConfig (library MaterialShowcaseView,
// not served by any registry): the pause before each showcase of a sequence.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delayMillis) {
        delay = delayMillis;
    }

    public long getDelay() {
        return delay;
    }
}
