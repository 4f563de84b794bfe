package app.net;

/** A screen that shows short messages on one of its views (CommonUtilsKt.showMessage). */
public interface MessageHost {
}
