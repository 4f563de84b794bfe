/*
 * Binds a five-step progress indicator made of five FloatingActionButtons, four tv_horizontal
 * TextViews and five step labels. mapBindings finds all of them by view id and places them in a
 * 15-slot array, with the root ConstraintLayout in slot 0. The private constructor passes the
 * slots to the base class in step order, clears the root tag and marks the binding dirty. The
 * binding has no variables, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tvs.allwinfinance.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class StepIndicatorBinding extends StepIndicatorBindingBase {
	
	public static final SparseIntArray viewIdMap;
	
	public long dirtyFlags=-1L;
	
	public StepIndicatorBinding(View _v,DataBindingComponent _b) {
		this(_b,_v,ViewDataBinding.mapBindings(_b,_v,15,null,viewIdMap));
	}
	
	// Takes the views mapped once by the public constructor.
	private StepIndicatorBinding(DataBindingComponent _b,View _v,Object[] bindings) {
		// The slot numbers do not follow step order, so the casts restore it. Slots 4, 3, 1, 2 and
		// 5 are fab_step_1 to fab_step_5, slots 6, 8, 9 and 7 are tv_horizontal_1 to
		// tv_horizontal_4, and slots 10 to 14 are tv_step_1 to tv_step_5.
		super(_b,_v,((ConstraintLayout) bindings[0]),((FloatingActionButton) bindings[4]),((FloatingActionButton) bindings[3]),((FloatingActionButton) bindings[1]),((FloatingActionButton) bindings[2]),((FloatingActionButton) bindings[5]),((TextView) bindings[6]),((TextView) bindings[8]),((TextView) bindings[9]),((TextView) bindings[7]),((CustomTextViewBold) bindings[10]),((CustomTextViewBold) bindings[11]),((CustomTextViewBold) bindings[12]),((CustomTextViewBold) bindings[13]),((CustomTextViewBold) bindings[14]));
		this.rootLayout.setTag((Object)null);
		_v.setTag(R.id.dataBinding,this);
		this.invalidateAll();
	}
	
	@Override public final void executeBindings(){
		synchronized (this)		 {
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
		viewIdMap=new SparseIntArray();
		viewIdMap.put(R.id.fab_step_3,1);
		viewIdMap.put(R.id.fab_step_4,2);
		viewIdMap.put(R.id.fab_step_2,3);
		viewIdMap.put(R.id.fab_step_1,4);
		viewIdMap.put(R.id.fab_step_5,5);
		viewIdMap.put(R.id.tv_horizontal_1,6);
		viewIdMap.put(R.id.tv_horizontal_4,7);
		viewIdMap.put(R.id.tv_horizontal_2,8);
		viewIdMap.put(R.id.tv_horizontal_3,9);
		viewIdMap.put(R.id.tv_step_1,10);
		viewIdMap.put(R.id.tv_step_2,11);
		viewIdMap.put(R.id.tv_step_3,12);
		viewIdMap.put(R.id.tv_step_4,13);
		viewIdMap.put(R.id.tv_step_5,14);
	}
}
