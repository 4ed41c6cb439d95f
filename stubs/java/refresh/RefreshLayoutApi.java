// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface: the type handed to the listeners.
package refresh;

public interface RefreshLayoutApi {
}
