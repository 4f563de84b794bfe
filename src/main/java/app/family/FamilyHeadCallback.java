/*
 * Parses a family head list response and pushes the resulting rows into the fragment's
 * ClientPresenter. On page 1 the list starts empty; on later pages it starts with the presenter's
 * current mDataList, so each page is appended to what is already shown. Items under result.data
 * are added only when status is 0; any other status shows the server message as a toast. Whether
 * parsing succeeds or not, the list goes to the presenter with the stored "type" preference, and
 * the no-data view is hidden or shown by whether the list has rows.
 */
package app.family;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.DateUtilsKt;
import app.net.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles the family head list response and refreshes the client list.
public final class FamilyHeadCallback extends Lambda implements Function1 {
    public final int $page;
    public final ClientListFragment fragment;

    public FamilyHeadCallback(int page, ClientListFragment clientListFragment) {
        super(1);
        this.$page = page;
        this.fragment = clientListFragment;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        String response = (String) o;
        ClientPresenter clientPresenter;
        UserSession userSession;
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList<JSONObject> dataList = new ArrayList<>();
        // Pages above 1 keep the existing rows. For example, with 20 rows shown and a page-2
        // response of 10 items, the presenter receives 30 rows. Page 1, 0 or a negative page
        // discards them.
        if (this.$page > 1) {
            ClientPresenter clientPresenter2 = this.fragment.clientPresenter;
            Intrinsics.checkNotNull(clientPresenter2);
            ArrayList<JSONObject> clientList = clientPresenter2.mDataList;
            Intrinsics.checkNotNullExpressionValue(clientList, "mDataList");
            dataList.addAll(clientList);
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 when status is missing, so a response without a status field is
            // handled as a success.
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                // A missing result or data object is tolerated: nothing is appended, and the list
                // keeps only the carried-over rows.
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                if (data != null) {
                    int len = data.length();
                    int i = 0;
                    while (true) {
                        if (i >= len) {
                            break;
                        }
                        JSONObject item = data.getJSONObject(i);
                        Intrinsics.checkNotNull(item);
                        dataList.add(item);
                        i++;
                    }
                }
            } else {
                String optString = jsonObject.optString("message");
                ClientListFragment clientListFragment2 = this.fragment;
                DateUtilsKt.showFragmentToast(clientListFragment2, optString);
            }
        } catch (Exception e) {
            // A malformed response still refreshes the list below.
        } catch (Throwable th) {
            // Only Throwables that are not Exceptions reach this branch, since Exceptions are
            // caught above. It performs the same presenter and no-data update as the normal path
            // below, then rethrows.
            if (dataList.size() > 0) {
                ClientListFragment clientListFragment5 = this.fragment;
                ClientPresenter clientPresenter4 = clientListFragment5.clientPresenter;
                if (clientPresenter4 != null) {
                    UserSession session = clientListFragment5.mSession;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    clientPresenter4.updateList(session.preferences.getString("type", "familyHead"), dataList);
                    ClientListFragment.getBinding(clientListFragment5).noDataView.setVisibility(8);
                } else {
                    ClientListFragment.getBinding(clientListFragment5).noDataView.setVisibility(8);
                }
            } else {
                ClientListFragment clientListFragment6 = this.fragment;
                ClientPresenter clientPresenter5 = clientListFragment6.clientPresenter;
                if (clientPresenter5 != null) {
                    ArrayList<JSONObject> emptyList = new ArrayList<>();
                    UserSession session = clientListFragment6.mSession;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    clientPresenter5.updateList(session.preferences.getString("type", "familyHead"), emptyList);
                    ClientListFragment.getBinding(clientListFragment6).noDataView.setVisibility(0);
                } else {
                    ClientListFragment.getBinding(clientListFragment6).noDataView.setVisibility(0);
                }
            }
            throw th;
        }
        // Runs after a success and after a swallowed Exception alike. A non-empty list hides the
        // no-data view (8 is View.GONE), even when the presenter is null and nothing is updated.
        if (dataList.size() > 0) {
            ClientListFragment clientListFragment3 = this.fragment;
            clientPresenter = clientListFragment3.clientPresenter;
            if (clientPresenter != null) {
                userSession = clientListFragment3.mSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                // The list type comes from the session's stored "type" preference and falls back
                // to "familyHead" when unset.
                clientPresenter.updateList(userSession.preferences.getString("type", "familyHead"), dataList);
                ClientListFragment.getBinding(clientListFragment3).noDataView.setVisibility(8);
            } else {
                ClientListFragment.getBinding(clientListFragment3).noDataView.setVisibility(8);
            }
        } else {
            ClientListFragment clientListFragment4 = this.fragment;
            ClientPresenter clientPresenter3 = clientListFragment4.clientPresenter;
            if (clientPresenter3 != null) {
                // An empty result still sends an empty list to the presenter, so on page 1 rows
                // from an earlier load are replaced. The no-data view is then shown with 0, which
                // is View.VISIBLE.
                ArrayList<JSONObject> emptyList = new ArrayList<>();
                UserSession session = clientListFragment4.mSession;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                clientPresenter3.updateList(session.preferences.getString("type", "familyHead"), emptyList);
                ClientListFragment.getBinding(clientListFragment4).noDataView.setVisibility(0);
            } else {
                ClientListFragment.getBinding(clientListFragment4).noDataView.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}
