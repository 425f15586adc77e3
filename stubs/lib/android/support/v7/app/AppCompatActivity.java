package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for appcompat-v7's AppCompatActivity, which is not served: a support-v4 FragmentActivity
 * whose support action bar hands on to the framework's own action bar.
 */
public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * This stub makes a new wrapper on every call, unlike appcompat, which keeps one.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
