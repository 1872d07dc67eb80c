/*
 * ViewPager adapter that shows one image page per URL and loads each URL into the page's ImageView
 * with Glide. instantiateItem returns the inflated page view itself as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the container.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.daldaria.module_manage.R;

import java.util.List;

public class EsptouchTipPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;

    public EsptouchTipPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages.
        return (imageUrls != null && imageUrls.size() > 0) ? imageUrls.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent and added to the container by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_esptouch_tip, null);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        Glide.with(context).load(imageUrls.get(position)).into(ivPic);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
