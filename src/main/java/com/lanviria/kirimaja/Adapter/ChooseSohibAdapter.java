/*
 * Fills rows with each person's name, address and avatar. Only the first row shows the top
 * divider. When the person has an identity card, the avatar is fetched with Glide from the profile
 * endpoint, sending a bearer Authorization header and an app token header, with disk and memory
 * caching turned off. Otherwise any pending load is cleared and the image blanked.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Sohib;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.List;

public class ChooseSohibAdapter extends RecyclerView.Adapter {

    /**
     * Sent as the bearer token; a null value becomes the text "Bearer null" through string
     * concatenation.
     */
    public String authToken;
    public List<Sohib> sohibs;
    public Context context;

    public ChooseSohibAdapter(Context context, List<Sohib> sohibs, String authToken) {
        this.context    = context;
        this.sohibs  = sohibs;
        this.authToken  = authToken;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_choose_sohib,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        DataHolder dataHolder = (DataHolder)holder;
        Sohib sohib = sohibs.get(pos);
        // The else branch matters because recycled holders keep the visibility set for their
        // earlier row.
        if (pos == 0) {
            dataHolder.dividerTop.setVisibility(View.VISIBLE);
        } else {
            dataHolder.dividerTop.setVisibility(View.GONE);
        }

        if (sohib.getIdentity_card() != null) {
            // The URL joins ApiActivity.baseUrl, the profile path and the identity card's id.
            String url = ApiActivity.baseUrl + "api/user/profile?id=" + sohib.getIdentity_card().getId();
            LazyHeaders.Builder headerBuilder    = new LazyHeaders.Builder();
            headerBuilder.addHeader("Authorization", "Bearer " + authToken);
            headerBuilder.addHeader("KA-APP-TOKEN", "YOUR_APP_TOKEN");
            LazyHeaders header = headerBuilder.build();
            GlideUrl glideUrl = new GlideUrl(url, header);
            // With both caches off, every bind, including a scroll back, fetches the avatar again.
            Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(dataHolder.imgAvatar);
        } else {
            // Clearing cancels any request still bound to this recycled view, so a late response
            // cannot paint the previous person's avatar. The image is then blanked.
            Glide.with(context).clear(dataHolder.imgAvatar);
            dataHolder.imgAvatar.setImageDrawable(null);
        }

        dataHolder.tvName.setText(sohib.getFullname());
        dataHolder.tvAddress.setText(sohib.getAddress());
    }

    @Override
    public int getItemCount() {
        return sohibs.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dividerTop)
        public View dividerTop;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvAddress)
        public TextView tvAddress;
        @BindView(R.id.imgAvatar)
        public ImageView imgAvatar;

        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
