/*
 * Shared base for fragments with three helpers: a static accessor for the activity-level dummy
 * string list, the height of the host activity's content view, and binding that list into a
 * ListView with a one-line-per-item adapter.
 */
package me.zentalio.nutrition;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {

    public static ArrayList<String> getDummyData() {
        return BaseActivity.getDummyData();
    }

    protected int getScreenHeight() {
        Activity activity = getActivity();
        // A detached fragment has no activity, so 0 is returned and callers must treat 0 as an
        // unknown height.
        if (activity == null) {
            return 0;
        }
        return activity.findViewById(android.R.id.content).getHeight();
    }

    protected void setDummyData(ListView listView) {
        listView.setAdapter(new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_list_item_1,
                getDummyData()
        ));
    }
}
