/*
 * Lists videos as single-TextView rows, each showing the title from its VideoViewModel's data.
 * onBindViewHolder gives every row a ClickDispatcher of kind 5, carrying that row's model and
 * holder. The holder's openLink fires an ACTION_VIEW intent for a URL, from the row view's
 * context.
 */
package app.videos;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.List;

import app.callbacks.ClickDispatcher;
import app.viewmodels.VideoViewModel;

/** Video rows by title; a tap plays the row's YouTube link (ClickDispatcher kind 5). */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        /** Opens link in the app that handles it (the YouTube app or a browser). */
        public void openLink(String source, String link) {
            // Uri.parse does not check the string; the system picks whichever activity handles the
            // URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * The caller's list is kept as it is given, not copied; when it changes, the adapter must be
     * notified.
     */
    public final List<VideoViewModel> videos;

    public VideoAdapter(List<VideoViewModel> videos) {
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder casts itemView to TextView, so item_filter_result's root must be a
        // TextView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoViewModel video = videos.get(position);
        ((TextView) holder.itemView).setText(video.data != null ? video.data.optString("title") : "");
        // A new dispatcher is set on every bind, so a recycled row opens the video now bound to
        // it, not the one bound before.
        holder.itemView.setOnClickListener(new ClickDispatcher(video, 5, holder));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
