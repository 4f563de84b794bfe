package core;

public final class Config {
}
