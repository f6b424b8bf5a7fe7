package g.main;

import android.app.Activity;

/**
 * The context of one bridge call: the activity that shows the page and the page's URL.
 */
public class asa {
    private final Activity activity;
    private final String url;

    /**
     * Either may be null; avz.SDK_SERVER refuses a null or empty url.
     */
    public asa(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }
}
