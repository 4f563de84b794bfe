/*
 * Binds a layout made of a root ConstraintLayout and one RecyclerView. mapBindings fills two
 * slots, with slot 1 found by the rv_view id, and the constructor gives the RecyclerView to the
 * base class. The binding has no variables or includes, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

public final class RecyclerViewBinding extends RecyclerBindingBase {
	
	/**
	 * Created at declaration, which runs before the put in the static block because static
	 * initializers run in textual order.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	public long dirtyFlags = -1L;
	
	public RecyclerViewBinding(View _v,DataBindingComponent _b) {
		this(_b,_v,ViewDataBinding.mapBindings(_b,_v,2,null,viewIdMap));
	}
	
	// Takes the views mapped once by the public constructor.
	private RecyclerViewBinding(DataBindingComponent _b,View _v,Object[] bindings) {
		super(_b,_v,((RecyclerView) bindings[1]));
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		_v.setTag(R.id.dataBinding,this);
		this.invalidateAll();
	}
	
	@Override public final void executeBindings(){
		synchronized (this){
			dirtyFlags=0L;
		}
	}
	
	@Override public final boolean hasPendingBindings(){
		synchronized (this)		 {
			if 		 (dirtyFlags!=0L)		 {
				return true;
			}
		     			 return false;
		}
	}
	
	@Override public final void invalidateAll(){
		synchronized (this)		 {
			dirtyFlags=1L;
		}
		requestRebind();
	}
	
	static {
		viewIdMap.put(R.id.rv_view,1);
	}
}
