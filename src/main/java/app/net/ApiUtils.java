package app.net;

public final class ApiUtils {
}
