package unnamed;

/** A service connection's result: its error code (0 is success). */
public class ConnectionStatus {
    public int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }
}
