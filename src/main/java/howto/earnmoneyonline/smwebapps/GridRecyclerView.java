/*
 * Adds nothing to RecyclerView; its one constructor is the form layout inflation calls for views
 * declared in XML.
 */
package howto.earnmoneyonline.smwebapps;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
