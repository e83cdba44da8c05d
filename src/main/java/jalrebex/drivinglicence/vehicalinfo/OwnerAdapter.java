/*
 * RecyclerView adapter that shows each DisplayData as one row of the listimage_item layout, its
 * key in emptxt and its value in empInformation.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import jalrebex.drivinglicence.R;

public class OwnerAdapter extends RecyclerView.Adapter<OwnerAdapter.ViewHolder> {

    private ArrayList<DisplayData> itemlist = new ArrayList<>();
    private Context context;

    public OwnerAdapter(ArrayList<DisplayData> list, Context context){
        // The caller's list object is stored, not copied, so item count and contents are read from
        // that same list at bind time.
        this.itemlist = list;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listimage_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Position maps straight to the list index, so rows appear in list order; on the vehicle
        // screen that is the Utils.VEHICLE_TITLE order.
        holder.emptxt.setText(itemlist.get(position).getKey());
        holder.empInformation.setText(itemlist.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView emptxt,empInformation;

        public ViewHolder(View itemView) {
            super(itemView);

            emptxt = itemView.findViewById(R.id.emptxt);
            empInformation=itemView.findViewById(R.id.empInformation);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


        }
    }
}
