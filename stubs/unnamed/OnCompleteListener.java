// Stand-in for the Google Play services task completion listener (OnCompleteListener).
package unnamed;

public interface OnCompleteListener<T> {
    void onComplete(CompletedTask<T> task);
}
