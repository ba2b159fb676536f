/*
 * Looks up a branch's display name from the branch list held by the preference manager, off the
 * main thread. Each method builds a cold Observable that reads the preferences on the computation
 * scheduler. The result goes to the caller's DisposableObserver on the Android main thread, and
 * the caller owns and disposes that observer.
 */
package evlebex.com.bossnow.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import evlebex.com.bossnow.data.entity.Branch;
import evlebex.com.bossnow.data.prefs.IPreferenceManager;

public class  BranchUtil {

    public static void getBranchName(IPreferenceManager preferenceManager,  DisposableObserver<String> disposableObserver) {
        // Emits at most one value: the name of the first branch whose id, as text, equals the
        // stored bid. A null list, a blank bid or no match all complete with nothing emitted.
        Observable.<String>create(emitter -> {
            List<Branch> list = preferenceManager.getBranches();
            if (list == null) {
                emitter.onComplete();
                return;
            }
            String bid = preferenceManager.getBid();
            if (LangUtils.isBlank(bid)) {
                emitter.onComplete();
                return;
            }
            for (Branch branch : list) {
                if (String.valueOf(branch.getBid()).equals(bid)) {
                    emitter.onNext(branch.getName());
                    break;
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposableObserver);

    }

    public static void getBranchNameFromId(IPreferenceManager preferenceManager, Long branchId,DisposableObserver<String> disposableObserver) {
        // Unlike getBranchName, a null list ends in onError, a match emits only the first matching
        // name, and no match completes empty. branchId must be non-null, since toString is called
        // on it.
        Observable.defer(() -> {
            List<Branch> list = preferenceManager.getBranches();
            if (list == null) {
                return Observable.error(new Exception("no branch"));
            }

            for (Branch branch : list) {
                if (branch.getBid().equals(branchId.toString())) {
                    return Observable.just(branch.getName());
                }
            }

            return Observable.<String>empty();
        }).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposableObserver);

    }

}
