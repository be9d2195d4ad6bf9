package app.network;

public final class AppComponentContinuation extends ud.c_2 {

	public Object savedValue;
	public Object result;
	public final AppComponentImpl appComponent;
	public int label;

	public AppComponentContinuation(AppComponentImpl appComponent, ud.c_2 completion) {
		super(completion);
		this.appComponent = appComponent;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the top bit of label tells resolve that it is resuming with this continuation.
		this.label |= 0x80000000;
		return this.appComponent.resolve(null, null, this);
	}
}
