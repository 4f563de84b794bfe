package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding of R.layout.layout_onboarding_profile: the onboarding user's card (initials in
 * tvAbbName, name, profile id, the reason the profile is pending, a "next" arrow) above the list
 * of incomplete profile steps, under the included toolbar_on_boarding.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextView cardProfileId;

  public final TextView cardUserName;

  public final CardView cvProfile;

  public final ImageView ivNext;

  public final RecyclerView rvIncompleteProfile;

  public final ToolbarOnBoardingBinding toolbar;

  public final CustomTextViewRegular tvAbbName;

  public final TextView tvPendingReason;

  public ProfileBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, TextView cardProfileId, TextView cardUserName, CardView cvProfile, ImageView ivNext, RecyclerView rvIncompleteProfile, ToolbarOnBoardingBinding toolbar, CustomTextViewRegular tvAbbName, TextView tvPendingReason) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.cardProfileId = cardProfileId;
    this.cardUserName = cardUserName;
    this.cvProfile = cvProfile;
    this.ivNext = ivNext;
    this.rvIncompleteProfile = rvIncompleteProfile;
    this.toolbar = toolbar;
    this.tvAbbName = tvAbbName;
    this.tvPendingReason = tvPendingReason;
  }
}
