/*
 * Binds a small layout made of a root LinearLayout and a continue button. mapBindings fills a
 * three-slot array, with the root in slot 0 and slots 1 and 2 found by view id. The private
 * constructor casts slot 1 to CustomButton and slot 0 to LinearLayout for the base class. The
 * binding has no variables or includes, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

import lorvabex.utils.customView.CustomButton;

public final class ContinueInvestBinding extends ContinueInvestBindingBase {
	
	public static final SparseIntArray viewIdMap;
	
	/**
	 * Starts at -1, with all 64 bits set, so the binding reads as pending until the first
	 * executeBindings call.
	 */
	public long dirtyFlags=-1L;
	
	public ContinueInvestBinding(View _v,DataBindingComponent _b) {
		this(_b,_v,ViewDataBinding.mapBindings(_b,_v,3,null,viewIdMap));
	}
	
	// Takes the views mapped once by the public constructor.
	private ContinueInvestBinding(DataBindingComponent _b,View _v,Object[] bindings) {
		super(_b,_v,((CustomButton) bindings[1]),((LinearLayout) bindings[0]));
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
		viewIdMap.put(R.id.btn_continue_home_invest,1);
		viewIdMap.put(R.id.ivContinue,2);
	}
}
