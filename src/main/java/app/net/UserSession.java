package app.net;

public class UserSession {
}
