package lorvabex.common.allprofiles;

/** Rows of the profile list: a tapped row reports its position to the Listener. */
public class ProfileListAdapter {
    public interface Listener {
        void onPositionClick(int position);
    }

    public static class ViewHolder {
    }
}
