// Stand-in for the SDK's list item listener (position and item data).
package itemclick;

public interface AdItemListener {
    void onItemEvent(int position, Object data);
}
