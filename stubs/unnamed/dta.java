// Stand-in for the Google Play services task completion listener (OnCompleteListener).
package unnamed;

public interface dta<T> {
    void a(CompletedTask<T> task);
}
