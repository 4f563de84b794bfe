/*
 * Displays up to five funds from a list of JSON objects in a RecyclerView. Each card shows a
 * scheme group name, a category, a logo that Picasso loads from a URL built from the fund name,
 * and a return percentage for one period. The host calls setData with a period key and the list;
 * setData stores both and redraws every row. onCreateViewHolder inflates a binding per row and
 * records the parent's context. onBindViewHolder then fills that row from the item at its position
 * and colours the return by its sign.
 */
package dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import app.net.ApiUrls;
import app.nfo.JsonResultListener;

import databinding.PopularFundAdapterLayout5Binding;

import java.util.List;

import listener.IndexedClickListener;

import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class PopularFundAdapter extends RecyclerView.Adapter {
    /**
     * Source rows. This may be null, and then no rows are shown. Only the first five entries are
     * ever bound.
     */
    public List<? extends JSONObject> dataList;
    public JsonResultListener callback;
    public Context context;
    /**
     * Points at the binding most recently created or bound. onBindViewHolder switches it to the
     * holder's own binding before writing, so each bind writes to the views of the right row.
     */
    public PopularFundAdapterLayout5Binding binding;
    /**
     * Key of the return field to show, such as "1Year". onBindViewHolder compares it
     * case-insensitively, then uses that same literal as the JSON field name.
     */
    public String selectedPeriod;
    /**
     * Width supplied by the host. Each card is set to this value divided by 1.5, truncated to an
     * int.
     */
    public int itemWidth;

    /**
     * Keeps the host as the result callback and the width used for card sizing. The context that
     * binding needs comes from the parent view in onCreateViewHolder, not from this argument.
     */
    public PopularFundAdapter(FragmentActivity context, PopularFundHost host, int itemWidth) {
        this.callback = host;
        this.itemWidth = itemWidth;
    }

    /**
     * data may be null, and getItemCount then reports no rows. selectedPeriod is set to period on
     * every call.
     */
    public final void setData(String period, List<? extends JSONObject> data) {
        this.dataList = data;
        this.selectedPeriod = period;
        // Rebinds every row, so a new period recolours and reformats all returns at once.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView therefore reuses
        // a holder only for the position it was created for: row 2 never receives a holder that
        // was made for row 0.
        return position;
    }

    // Shows five funds when there are more than five, otherwise all of them.
    @Override
    public int getItemCount() {
        List<? extends JSONObject> list = this.dataList;
        Integer size = list != null ? Integer.valueOf(list.size()) : null;
        // For 8 items the result is 5, for 3 items it is 3, and a null list gives 0.
        return size != null && size.intValue() > 5 ? 5 : (size != null ? size.intValue() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switch the shared binding field to this holder's binding first, because every write
        // below goes through that field.
        this.binding = ((ItemViewHolder) holder).binding;
        // For an itemWidth of 300 the card becomes 300 / 1.5 = 200 pixels wide. The existing
        // layout params object is changed in place.
        this.binding.fundContainer.getLayoutParams().width = (int) (this.itemWidth / 1.5d);
        List<? extends JSONObject> list = this.dataList;
        // position is always below getItemCount, so at most index 4 is read.
        JSONObject item = list != null ? list.get(position) : null;
        // A missing key gives an empty string and a JSON null gives the text "null", so both cases
        // are filtered out. In either case the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(item != null ? item.optString("schemeGroupName") : null)) {
            String schemeGroupName = item != null ? item.optString("schemeGroupName") : null;
            if (!"null".equalsIgnoreCase(schemeGroupName)) {
                this.binding.schemeGroupName.setText(item != null ? item.optString("schemeGroupName") : null);
            }
        }
        // Same filtering as the scheme group name: an empty or "null" category leaves the current
        // text unchanged.
        if (!TextUtils.isEmpty(item != null ? item.optString("category") : null)) {
            String category = item != null ? item.optString("category") : null;
            if (!"null".equalsIgnoreCase(category)) {
                this.binding.category.setText(item != null ? item.optString("category") : null);
            }
        }
        if (item != null) {
            String fundName = item.optString("fundName");
            if (!TextUtils.isEmpty(fundName)) {
                String fundNameValue = item.optString("fundName");
                if (!"null".equalsIgnoreCase(fundNameValue)) {
                    // The logo address is the base URL, then the fund name, then ".png". For the
                    // name "Alpha & Beta Fund", dropping the ampersand gives "Alpha  Beta
                    // Fund.png" after the base.
                    String url = ApiUrls.FUND_LOGO_URL + item.optString("fundName") + ".png";
                    if (url.contains("&")) {
                        url = url.replace("&", "");
                    }
                    // Every whitespace character in the whole URL is removed, base included, which
                    // turns the example into "AlphaBetaFund.png" after the base.
                    String logoUrl = url.replaceAll("\\s", "");
                    // Picasso scales the image to fit the logo view and shows the app logo
                    // placeholder until the download finishes. No callback is passed.
                    RequestCreator request = Picasso.with(this.context).load(logoUrl);
                    request.fit();
                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(this.binding.fundLogo, null);
                }
            }
        }
        // Negative returns are shown in red, the others in green.
        String period = this.selectedPeriod;
        // An empty period, or one that matches none of the keys below, leaves the return text and
        // colour as they were.
        if (!TextUtils.isEmpty(period)) {
            // Each branch tests the period case-insensitively, reads the field with the same name,
            // then returns, so exactly one branch writes the return. The sign test looks for a
            // minus in the raw text. "-1.234" turns red and shows "-1.23 %", while "4.5" turns
            // green and shows "4.50 %".
            if ("1Day".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("1Day").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                // optDouble yields NaN when the field is missing or not numeric, and that formats
                // as "NaN %". %.2f uses the device's default locale, so the decimal mark can
                // differ between devices.
                String value = String.format("%.2f", item.optDouble("1Day"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("7Day".equalsIgnoreCase(this.selectedPeriod)) {
                // The colour comes from the raw text, but the shown value is rounded. So "-0.004"
                // is coloured red and shows "-0.00 %".
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("7Day").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("7Day"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("15Day".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("15Day").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("15Day"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("30Day".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("30Day").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("30Day"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("3Month".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("3Month").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("3Month"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("6Month".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("6Month").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("6Month"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("1Year".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("1Year").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("1Year"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("2Year".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("2Year").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("2Year"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("3Year".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("3Year").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("3Year"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            if ("5Year".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("5Year").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("5Year"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
                return;
            }
            // This final branch has no return because nothing follows the chain.
            if ("10Year".equalsIgnoreCase(this.selectedPeriod)) {
                Boolean isNegative = item != null ? Boolean.valueOf(item.optString("10Year").contains("-")) : null;
                if (isNegative.booleanValue()) {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorFactSheetRed));
                } else {
                    this.binding.fundReturn.setTextColor(ContextCompat.getColor(this.context, R.color.colorVerifiedGreen));
                }
                String value = String.format("%.2f", item.optDouble("10Year"));
                this.binding.fundReturn.setText(new StringBuilder().append(value).append(" %").toString());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Context is kept in a field because onBindViewHolder reads it, so a holder must be
        // created before any bind; each holder keeps its own binding.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PopularFundAdapterLayout5Binding itemBinding = PopularFundAdapterLayout5Binding.inflate(inflater, parent, false);
        // The adapter-wide binding field is also pointed at the new binding. Binding itself reads
        // the copy kept by the holder.
        this.binding = itemBinding;
        return new ItemViewHolder(this.binding);
    }

    /**
     * Declared as an inner class so its click listener can pass the owning adapter through
     * PopularFundAdapter.this.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        public final PopularFundAdapterLayout5Binding binding;

        public ItemViewHolder(PopularFundAdapterLayout5Binding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The whole card is clickable. The listener is attached once per holder and receives
            // the adapter, the number 11 and this holder.
            itemBinding.getRoot().setOnClickListener(new IndexedClickListener(PopularFundAdapter.this, 11, this));
        }
    }
}
