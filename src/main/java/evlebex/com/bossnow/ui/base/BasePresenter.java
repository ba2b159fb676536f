/*
 * Base presenter that holds a weak reference to its view, a data interactor and a list of
 * interactors to stop. The owning screen calls setView first, start when it becomes visible and
 * finishView when it stops. finishView clears isViewAlive and calls stop on each added interactor.
 */
package evlebex.com.bossnow.ui.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.interactor.BaseInteractor;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public abstract class BasePresenter<T extends IBaseView> {


	/**
	 * True between start and finishView; subclasses can check it before touching the view.
	 */
	protected AtomicBoolean isViewAlive = new AtomicBoolean();
	/**
	 * Held weakly so the presenter does not keep the view alive; getView returns null once the
	 * view is collected.
	 */
	private WeakReference<T> view;
	private DataInteractorImpl dataInteractor;
	public List<BaseInteractor> baseInteractors;

	public T getView() {
		return view.get();
	}

	public void setView(T view) {
		this.view = new WeakReference<>(view);
	}

	public void setDataInteractor(DataInteractorImpl dataInteractor) {
		this.dataInteractor = dataInteractor;
	}

	public void addInteractor(BaseInteractor baseInteractor){
		// The list is created on the first add, and duplicates are kept, so each copy gets
		// stopped.
		if(baseInteractors == null)
			baseInteractors = new ArrayList<>();

		baseInteractors.add(baseInteractor);
	}

	public DataInteractorImpl getDataInteractor() {
		return dataInteractor;
	}

	/**
	 * Empty by default. BaseFragment passes its arguments here, and they may be null.
	 */
	public void initialize(Bundle argument) {

	}

	public void start() {
		isViewAlive.set(true);
	}

	public void finishView(){
		isViewAlive.set(false);
		if(baseInteractors != null && baseInteractors.size() > 0){
			for(BaseInteractor interactor : baseInteractors){
				interactor.stop();
			}
		}
	}


}
