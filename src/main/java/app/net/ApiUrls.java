package app.net;

public final class ApiUrls {
}
