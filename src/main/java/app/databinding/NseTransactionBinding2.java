/*
 * Binds a transaction screen built from a root CoordinatorLayout, an AppBarLayout and two included
 * layouts: a toolbar and on-board content. mapBindings fills seven slots. The constructor casts
 * the two included bindings (slots 4 and 5) for the base class, registers them as contained
 * bindings, clears the tags of slots 0 to 3 and marks everything dirty. invalidateAll,
 * executeBindings and hasPendingBindings each handle dirtyFlags and then pass through to both
 * children, toolbar first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tvs.allwinfinance.R;

public final class NseTransactionBinding2 extends NseTransactionBinding {
	
	public static final ViewDataBinding.IncludedLayouts includedLayouts=new ViewDataBinding.IncludedLayouts(7);
	
	public static final SparseIntArray viewIdMap;
	
	public long dirtyFlags=-1L;
	
	public NseTransactionBinding2(View _v,DataBindingComponent _b) {
		this(_b,_v,ViewDataBinding.mapBindings(_b,_v,7,includedLayouts,viewIdMap));
	}
	
	// Takes the views mapped once by the public constructor.
	private NseTransactionBinding2(DataBindingComponent _b,View _v,Object[] bindings) {
		super(_b,_v,((NseOnBoardBinding) bindings[5]),((TransactionToolbarBinding) bindings[4]));
		if 		 (this.onBoardContent!=null)		 {
			setContainedBinding(this.onBoardContent);
		}
		if 		 (this.toolbarContent!=null)		 {
			setContainedBinding(this.toolbarContent);
		}
		((CoordinatorLayout) bindings[0]).setTag((Object)null);
		((LinearLayout) bindings[1]).setTag((Object)null);
		((AppBarLayout) bindings[2]).setTag((Object)null);
		((LinearLayout) bindings[3]).setTag((Object)null);
		_v.setTag(R.id.dataBinding,this);
		this.invalidateAll();
	}
	
	@Override public final void executeBindings(){
		synchronized (this)		 {
			dirtyFlags=0L;
		}
		this.toolbarContent.executePendingBindings();
		this.onBoardContent.executePendingBindings();
	}
	
	@Override public final boolean hasPendingBindings(){
		synchronized (this)		 {
			if 		 (dirtyFlags!=0L)		 {
				return true;
			}
		}
		if 		 (this.toolbarContent.hasPendingBindings()) {
			return true;
		}
		if 		 (this.onBoardContent.hasPendingBindings()) {
			return true;
		}
	     			 return false;
	}
	
	@Override public final void invalidateAll(){
		synchronized (this)		 {
			// 4L (binary 100) is simply a non-zero value, which is enough for hasPendingBindings
			// to report true until executeBindings clears it.
			dirtyFlags=4L;
		}
		this.toolbarContent.invalidateAll();
		this.onBoardContent.invalidateAll();
		requestRebind();
	}
	
	static {
		// Slot 1, a LinearLayout, includes the on-board layout, whose binding goes to slot 5. Slot
		// 2, the AppBarLayout, includes the toolbar, whose binding goes to slot 4.
		includedLayouts.setIncludes(1,new String[] {"content_on_board_nse_transaction"},new int[] {5},new int[] {R.layout.content_on_board_nse_transaction});
		includedLayouts.setIncludes(2,new String[] {"content_tool_bar_transactions"},new int[] {4},new int[] {R.layout.content_tool_bar_transactions});
		viewIdMap=new SparseIntArray();
		viewIdMap.put(R.id.shimmer_view_container_nfo_nse_profile,6);
	}
}
