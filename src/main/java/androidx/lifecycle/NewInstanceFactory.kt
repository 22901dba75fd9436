// A view-model factory that makes each view model by its no-argument constructor, as
// ViewModelProvider.NewInstanceFactory does.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public open class NewInstanceFactory : ViewModelProvider.Factory {
	public companion object {
		@JvmField
		public var instance: NewInstanceFactory? = null
	}

	/**
	 * The KClass overload goes through the Class overload, which calls this, so overriding this
	 * changes both unless create(Class) is overridden too.
	 */
	@Suppress("UNCHECKED_CAST")
	public open fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
		return com.google.android.gms.internal.play_billing.c1_2.o(modelClass) as T
	}

	/**
	 * The extras are ignored; only the class decides what is built.
	 */
	public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
		return createViewModel(modelClass)
	}

	public final override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
		return create(modelClass.java, extras)
	}
}
