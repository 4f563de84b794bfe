package app.common;

public final class AppConstants {
}
