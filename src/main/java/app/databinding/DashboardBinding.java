/*
 * Binds the dashboard screen. The public constructor has mapBindings walk the inflated tree once
 * into a 53-slot array, filling slots from view tags, from viewIdMap and from the included-layout
 * table. The private constructor casts those slots for the base class. Three included layouts
 * (toolbar, data update and special message) have their own bindings, which this object registers
 * as contained bindings. invalidateAll, executeBindings and hasPendingBindings each handle
 * dirtyFlags and then pass through to all three. Class initialization runs the static block before
 * any constructor, so includedLayouts and viewIdMap are filled before mapBindings reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tvs.allwinfinance.R;

public final class DashboardBinding extends DashboardBindingBase {
	
	/**
	 * Sized 53, the same slot count passed to mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts=new ViewDataBinding.IncludedLayouts(53);
	
	/**
	 * Maps a view id to the slot mapBindings stores that view in. For example, fab_chat_anonymous
	 * goes to slot 5, which is cast to FloatingActionButton below.
	 */
	public static final SparseIntArray viewIdMap;
	
	/**
	 * Starts at -1 (all bits set), so the binding reads as pending until executeBindings clears
	 * it.
	 */
	public long dirtyFlags=-1L;
	
	public DashboardBinding(View _v,DataBindingComponent _b) {
		this(_b,_v,ViewDataBinding.mapBindings(_b,_v,53,includedLayouts,viewIdMap));
	}
	
	// Takes the views mapped once by the public constructor.
	private DashboardBinding(DataBindingComponent _b,View _v,Object[] bindings) {
		// Slot numbers come from viewIdMap or setIncludes; for example, slots 2, 3 and 4 are the
		// toolbar, data-update and special-message bindings. A slot whose view was not found stays
		// null, and casting null passes null through.
		super(_b,_v,((TextView) bindings[21]),((LinearLayout) bindings[46]),((ConstraintLayout) bindings[29]),((DashboardSpecialMessageBinding) bindings[4]),((DashboardToolbarBinding) bindings[2]),((DataUpdationBinding) bindings[3]),((CardView) bindings[47]),((CardView) bindings[16]),((CardView) bindings[9]),((FloatingActionButton) bindings[5]),((ImageView) bindings[40]),((ImageView) bindings[41]),((ImageView) bindings[42]),((ImageView) bindings[36]),((ImageView) bindings[34]),((ImageView) bindings[35]),((LinearLayout) bindings[51]),((RecyclerView) bindings[52]),((RecyclerView) bindings[32]),((TextView) bindings[31]),((TextView) bindings[22]),((TextView) bindings[17]),((TextView) bindings[12]),((TextView) bindings[24]),((TextView) bindings[26]),((TextView) bindings[11]),((TextView) bindings[28]));
		// Registering a child as contained makes a rebind it requests go through this binding.
		// Each null check skips an include whose slot stayed null.
		if 		 (this.specialMessage!=null)		 {
			setContainedBinding(this.specialMessage);
		}
		if 		 (this.toolbar!=null)		 {
			setContainedBinding(this.toolbar);
		}
		if 		 (this.dataUpdation!=null)		 {
			setContainedBinding(this.dataUpdation);
		}
		((ConstraintLayout) bindings[0]).setTag((Object)null);
		((LinearLayout) bindings[1]).setTag((Object)null);
		// Stores this binding under the dataBinding key, where DataBindingUtil.getBinding looks
		// for it on the root view.
		_v.setTag(R.id.dataBinding,this);
		// Comes last because invalidateAll dereferences all three child bindings, which must
		// already be set.
		this.invalidateAll();
	}
	
	/**
	 * Clears its own flags under the lock, then flushes each child outside it. This class
	 * evaluates no expressions of its own, so all the work happens in the children.
	 */
	@Override public final void executeBindings(){
		synchronized (this)		 {
			dirtyFlags=0L;
		}
		this.toolbar.executePendingBindings();
		this.dataUpdation.executePendingBindings();
		this.specialMessage.executePendingBindings();
	}
	
	/**
	 * Returns true if its own flags are non-zero or if any child has pending work. The children
	 * are asked only after the lock is released, in toolbar, data-update and special-message
	 * order, and the check stops at the first true.
	 */
	@Override public final boolean hasPendingBindings(){
		synchronized (this)		 {
			if 		 (dirtyFlags!=0L)		 {
				return true;
			}
		}
		if 		 (this.toolbar.hasPendingBindings()) {
			return true;
		}
		if 		 (this.dataUpdation.hasPendingBindings()) {
			return true;
		}
		if 		 (this.specialMessage.hasPendingBindings()) {
			return true;
		}
	     			 return false;
	}
	
	/**
	 * 8L (binary 1000) is a non-zero flag, so hasPendingBindings reports true until
	 * executeBindings resets it. requestRebind then asks the library to schedule executeBindings.
	 */
	@Override public final void invalidateAll(){
		synchronized (this)		 {
			dirtyFlags=8L;
		}
		this.toolbar.invalidateAll();
		this.dataUpdation.invalidateAll();
		this.specialMessage.invalidateAll();
		requestRebind();
	}
	
	static {
		// Slot 0, the root ConstraintLayout, holds the toolbar include, and its binding lands in
		// slot 2.
		includedLayouts.setIncludes(0,new String[] {"content_dashboard_toolbar"},new int[] {2},new int[] {R.layout.content_dashboard_toolbar});
		// Slot 1, a LinearLayout, holds two includes whose bindings go to slots 3 and 4. The three
		// parallel arrays pair the layout name, slot and layout resource by position.
		includedLayouts.setIncludes(1,new String[] {"layout_data_updation","content_dashboard_special_message"},new int[] {3,4},new int[] {R.layout.layout_data_updation,R.layout.content_dashboard_special_message});
		// Slots 5 to 52 are matched by view id. Slots 0 and 1 are not listed here, so mapBindings
		// finds them through their view tags.
		viewIdMap=new SparseIntArray();
		viewIdMap.put(R.id.fab_chat_anonymous,5);
		viewIdMap.put(R.id.cv_invest_now,6);
		viewIdMap.put(R.id.textView15,7);
		viewIdMap.put(R.id.btn_home_invest,8);
		viewIdMap.put(R.id.cv_without_login,9);
		viewIdMap.put(R.id.textView38,10);
		viewIdMap.put(R.id.tv_sign_up,11);
		viewIdMap.put(R.id.tv_login,12);
		viewIdMap.put(R.id.textView41,13);
		viewIdMap.put(R.id.imageView18,14);
		viewIdMap.put(R.id.textView42,15);
		viewIdMap.put(R.id.cv_with_login,16);
		viewIdMap.put(R.id.tv_investor_name,17);
		viewIdMap.put(R.id.imageView19,18);
		viewIdMap.put(R.id.tv_portfolio_date,19);
		viewIdMap.put(R.id.textView45,20);
		viewIdMap.put(R.id.asOndate,21);
		viewIdMap.put(R.id.tv_amount_invested,22);
		viewIdMap.put(R.id.textView61,23);
		viewIdMap.put(R.id.tv_no_of_clients,24);
		viewIdMap.put(R.id.textView47,25);
		viewIdMap.put(R.id.tv_no_of_sip,26);
		viewIdMap.put(R.id.textView44,27);
		viewIdMap.put(R.id.tv_sip_per_month,28);
		viewIdMap.put(R.id.clPopularFund,29);
		viewIdMap.put(R.id.textView43,30);
		viewIdMap.put(R.id.textView46,31);
		viewIdMap.put(R.id.rv_popular_funds,32);
		viewIdMap.put(R.id.textView48,33);
		viewIdMap.put(R.id.iv_high_return,34);
		viewIdMap.put(R.id.iv_tax_saving,35);
		viewIdMap.put(R.id.iv_fd,36);
		viewIdMap.put(R.id.textView49,37);
		viewIdMap.put(R.id.textView50,38);
		viewIdMap.put(R.id.textView51,39);
		viewIdMap.put(R.id.imageView23,40);
		viewIdMap.put(R.id.imageView24,41);
		viewIdMap.put(R.id.imageView25,42);
		viewIdMap.put(R.id.textView52,43);
		viewIdMap.put(R.id.textView53,44);
		viewIdMap.put(R.id.textView54,45);
		viewIdMap.put(R.id.cl_additional_services,46);
		viewIdMap.put(R.id.cv_dashboard_loan,47);
		viewIdMap.put(R.id.iv_loan_against_mf,48);
		viewIdMap.put(R.id.tv_loan_against_mf_title,49);
		viewIdMap.put(R.id.tv_gf_desc,50);
		viewIdMap.put(R.id.llQuickAccess,51);
		viewIdMap.put(R.id.quickAccessRecycler,52);
	}
}
