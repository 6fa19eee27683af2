/*
 * Lists drop points in a RecyclerView using cell_droppoint rows. Each bind writes the name, then
 * picks one of two layouts by the phone number. An ordinary entry hides the avatar and lists its
 * address, day, time and phone. An entry whose phone number is "subconsole" instead shows an
 * avatar fetched with Glide and lists only its address, day and time. The context and auth token
 * given to the constructor are used only for that avatar request.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.MasterDropPoint;
import com.lanviria.kirimaja.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import common.util.StringUtils;

import java.util.List;

public class MasterDropPointAdapter extends RecyclerView.Adapter {

    public List<MasterDropPoint> data;
    public Context context;
    public String authToken;

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvOperationDay)
        public TextView tvOperationDay;
        @BindView(R.id.imgAvatar)
        public ImageView imgAvatar;

        public DataHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = StringUtils.inflate(viewGroup, R.layout.cell_droppoint, viewGroup, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataHolder holder = (DataHolder) viewHolder;
        MasterDropPoint pickup = data.get(i);
        holder.tvName.setText(pickup.getName());
        TextView tvOperationDay;
        StringBuilder text;
        String lastLine;
        // String equality, not identity, picks the branch; a null phone number throws
        // NullPointerException here.
        if(!pickup.getPhone_number().equals("subconsole")) {
            // The avatar is hidden on every ordinary bind, so a recycled holder that last showed a
            // subconsole row does not keep its picture visible.
            holder.imgAvatar.setVisibility(View.GONE);
            tvOperationDay = holder.tvOperationDay;
            text = new StringBuilder();
            text.append(pickup.getAddress());
            text.append("\n");
            text.append(pickup.getOperational_day());
            text.append("\n");
            text.append(pickup.getOperational_time());
            text.append("\nTelp : ");
            // The builder now holds the address, day and time on their own lines followed by "Telp
            // : ", and the phone number is kept apart as the final piece.
            lastLine = pickup.getPhone_number();
        } else {
            // An id of 0 skips the request; for id 42 the request goes to baseUrl followed by
            // api/user/profile?id=42.
            if(pickup.getImageProfileId() != 0) {
                String url = ApiActivity.baseUrl + "api/user/profile?id=" + pickup.getImageProfileId();
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                // The profile endpoint gets the auth token as a Bearer Authorization header plus a
                // fixed KA-APP-TOKEN header. LazyHeaders attaches both to the GlideUrl so that
                // Glide sends them with the request.
                builder.addHeader("Authorization", StringUtils.builder("Bearer ").append(authToken).toString());
                builder.addHeader("KA-APP-TOKEN", "YOUR_KA_APP_TOKEN");
                LazyHeaders headers = builder.build();

                GlideUrl glideUrl = new GlideUrl(url, headers);
                // Disk and memory caching are both turned off, so each bind downloads the image
                // again rather than reusing a copy cached under the same URL.
                Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imgAvatar);
            } else {
                // Clearing cancels any pending load into this view and removes its image, so a
                // recycled holder doesn't keep the avatar of an earlier row.
                Glide.with(context).clear(holder.imgAvatar);
            }
            holder.imgAvatar.setVisibility(View.VISIBLE);
            tvOperationDay = holder.tvOperationDay;
            text = new StringBuilder();
            text.append(pickup.getAddress());
            text.append("\n");
            text.append(pickup.getOperational_day());
            text.append("\n");
            // This branch leaves the phone number out, so the operational time becomes the final
            // piece.
            lastLine = pickup.getOperational_time();
        }
        // Both branches meet here, with the earlier lines in text and the final piece in lastLine;
        // setLabelText receives both together with the target view.
        StringUtils.setLabelText(text, lastLine, tvOperationDay);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Stores the list, context and token as given, so changing authToken later affects only avatar
     * requests made by later binds.
     */
    public MasterDropPointAdapter(Context context, List<MasterDropPoint> data, String authToken) {
        this.data = data;
        this.context = context;
        this.authToken = authToken;
    }

}
