/*
 * Binds a list of CategoryItem objects to rows inflated from category_row and fills each row's
 * title and description. Every bind attaches a new CategoryClickListener that holds this adapter,
 * the item and its position. The listener uses the adapter's public fields as shared state: it
 * reads the context, page name and click animation, and it writes the media player, the launch
 * intent and the last tapped row.
 */
package app.category;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.gktricks.R;

import model.CategoryItem;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{

    /**
     * The row tapped last. The click listener clears this row's animation before it animates the
     * next row, then stores the new row here.
     */
    public View currentView;
    public Context mycontext;
    public List<CategoryItem> mycategories;
    /**
     * The screen width in pixels; it is stored but not read in this class.
     */
    public int myscreenwidth;
    /**
     * Replaced by a new player on every click. Each player is released by its completion listener
     * when its sound ends.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Loaded once here and shared by all rows.
     */
    public Animation itemClickAnimation;
    /**
     * Chooses what a click opens: "dashboard" or "subcategory". Any other value starts no
     * activity.
     */
    public String mypagename;
    public Intent mylaunchintent;

    public CategoryAdapter(Context context, List<CategoryItem> categories, int screenWidth, String pageName) {
        mycontext = context;
        mycategories = categories;
        itemClickAnimation = AnimationUtils.loadAnimation(context, R.anim.row_click);
        myscreenwidth = screenWidth;
        mypagename = pageName;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new CategoryViewHolder(LayoutInflater.from(mycontext).inflate(R.layout.category_row, parent, false));
    }

    /**
     * Shows the item's name and description, and gives the row its click listener.
     */
    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position)
    {
        CategoryItem item = mycategories.get(position);
        holder.titleView.setText(item.name);
        holder.descriptionView.setText(item.description);
        // The position is fixed when the row is bound.
        holder.rowLayout.setOnClickListener(new CategoryClickListener(this, item, position));
    }


    @Override
    public int getItemCount()
    {
        return mycategories.size();
    }

    /**
     * Looks up the row's four views once, so each later bind reuses them.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rowLayout;
        public TextView  titleView;
        public TextView descriptionView;
        public ImageView iconView;

        public CategoryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            descriptionView = view.findViewById(R.id.description);
            iconView = view.findViewById(R.id.icon);
            rowLayout = view.findViewById(R.id.rowlay);
        }
    }
}
