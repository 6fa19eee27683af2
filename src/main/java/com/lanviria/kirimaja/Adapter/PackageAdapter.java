/*
 * Shows the packages of a booking being created, one editable row for each Package.
 * onCreateViewHolder inflates the item cell. onBindViewHolder fills the commodity name, the
 * description with dimensions, the volume weight and the actual weight, all formatted through
 * ApiActivity.formatDecimal. It also gives the cancel and edit icons listeners that receive this
 * adapter and the row position, so those listeners act on the shared items list. Any removal or
 * edit they perform has to be followed by a notify call, or the positions held by the other rows
 * go stale.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.main.ui.listener.CancelBookingPackageListener;
import app.listener.CreateBookingPackageEditListener;
import common.util.StringUtils;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Package> items;

    public Context context;

    public PackageAdapter(Context context, List<Package> items) {
        this.context = context;
        this.items = items;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemDescription)
        public TextView tvItemDescription;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.tvQuantity)
        public TextView tvQuantity;
        @BindView(R.id.tvDimensionWeight)
        public TextView tvDimensionWeight;
        @BindView(R.id.imgCancel)
        public ImageView imgCancel;
        @BindView(R.id.imgEdit)
        public ImageView imgEdit;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        // The model is read by index from the live list, so the position must be within the list's
        // current size.
        final Package model = this.items.get(position);

        // The title row uses the commodity name, while the description appears as the first line
        // of the size text below it.
        dataHolder.tvItemDescription.setText(model.getCommodityName());
        // The builder holds the description, a newline and "Panjang : L Cm, Lebar : W Cm, Tinggi :
        // H". The closing " Cm" and the target view are passed separately to
        // StringUtils.setLabelText, which sets the text.
        StringUtils.setLabelText(new StringBuilder().append(model.getDescription())
                .append("\nPanjang : ")
                .append(ApiActivity.formatDecimal(model.getLength()))
                .append(" Cm, Lebar : ")
                .append(ApiActivity.formatDecimal(model.getWidth_()))
                .append(" Cm, Tinggi : ")
                .append(ApiActivity.formatDecimal(model.getHeight_()))
                , " Cm"
                , dataHolder.tvSize);
        // The dimension weight is shown in kilograms with the label "Berat Volume".
        dataHolder.tvDimensionWeight.setText(StringUtils.builder("Berat Volume : ")
                .append(ApiActivity.formatDecimal(model.getDimensionWeight()))
                .append(" Kg")
                .toString());
        // tvQuantity shows the actual weight, labelled "Berat", not a count of pieces.
        dataHolder.tvQuantity.setText(StringUtils.builder("Berat : ")
                .append(ApiActivity.formatDecimal(model.getWeight_()))
                .append(" Kg")
                .toString());

        // New listeners are created on each bind, so the position they hold is the one from the
        // latest bind of this holder.
        dataHolder.imgCancel.setOnClickListener(new CancelBookingPackageListener(this, position));
        dataHolder.imgEdit.setOnClickListener(new CreateBookingPackageEditListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
