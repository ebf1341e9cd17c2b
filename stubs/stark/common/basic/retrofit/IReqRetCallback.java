// Stand-in for the maker's SDK: the result callback of a request.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
