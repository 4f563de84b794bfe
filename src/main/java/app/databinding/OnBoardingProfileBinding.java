/*
 * Binds a profile screen made of an app bar holding an included toolbar, a profile card and a
 * RecyclerView. mapBindings fills 15 slots, and the private constructor hands nine of them to the
 * base class. It then clears the tags of the app bar and the root LinearLayout, registers the
 * toolbar as a contained binding and marks everything dirty. The toolbar is the only child
 * binding, so the three binding methods forward to it alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tvs.allwinfinance.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class OnBoardingProfileBinding extends ProfileBindingBase {
	
	public static final ViewDataBinding.IncludedLayouts includedLayouts=new ViewDataBinding.IncludedLayouts(15);
	
	public static final SparseIntArray viewIdMap;
	
	public long dirtyFlags=-1L;
	
	public OnBoardingProfileBinding(View _v,DataBindingComponent _b) {
		this(_b,_v,ViewDataBinding.mapBindings(_b,_v,15,includedLayouts,viewIdMap));
	}
	
	// Takes the views mapped once by the public constructor.
	private OnBoardingProfileBinding(DataBindingComponent _b,View _v,Object[] bindings) {
		// Slots follow viewIdMap and setIncludes. For example, slot 2 is the toolbar binding, slot
		// 3 is cv_profile as a CardView and slot 14 is rv_incomplete_profile as the RecyclerView.
		// Slot 1, the AppBarLayout, is not listed by id and is found through its tag.
		super(_b,_v,((AppBarLayout) bindings[1]),((TextView) bindings[11]),((TextView) bindings[9]),((CardView) bindings[3]),((ImageView) bindings[12]),((RecyclerView) bindings[14]),((ToolbarOnBoardingBinding) bindings[2]),((CustomTextViewRegular) bindings[7]),((TextView) bindings[4]));
		this.appBar.setTag((Object)null);
		((LinearLayout) bindings[0]).setTag((Object)null);
		if 		 (this.toolbar!=null)		 {
			setContainedBinding(this.toolbar);
		}
		_v.setTag(R.id.dataBinding,this);
		this.invalidateAll();
	}
	
	@Override public final void executeBindings(){
		synchronized (this)		 {
			dirtyFlags=0L;
		}
		this.toolbar.executePendingBindings();
	}
	
	@Override public final boolean hasPendingBindings(){
		synchronized (this)		 {
			if 		 (dirtyFlags!=0L)		 {
				return true;
			}
		}
		if 		 (this.toolbar.hasPendingBindings()) {
			return true;
		}
	     			 return false;
	}
	
	@Override public final void invalidateAll(){
		synchronized (this)		 {
			// 2L (binary 10) is non-zero, so the binding reads as pending until executeBindings
			// clears it.
			dirtyFlags=2L;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}
	
	static {
		includedLayouts.setIncludes(1,new String[] {"toolbar_on_boarding"},new int[] {2},new int[] {R.layout.toolbar_on_boarding});
		viewIdMap=new SparseIntArray();
		viewIdMap.put(R.id.cv_profile,3);
		viewIdMap.put(R.id.tvPendingReason,4);
		viewIdMap.put(R.id.tv_det,5);
		viewIdMap.put(R.id.ly_profile,6);
		viewIdMap.put(R.id.tv_abb_name,7);
		viewIdMap.put(R.id.profile_icon,8);
		viewIdMap.put(R.id.card_user_name,9);
		viewIdMap.put(R.id.tvProfileIdLavel,10);
		viewIdMap.put(R.id.card_profile_id,11);
		viewIdMap.put(R.id.iv_next,12);
		viewIdMap.put(R.id.customTextViewRegular,13);
		viewIdMap.put(R.id.rv_incomplete_profile,14);
	}
}
