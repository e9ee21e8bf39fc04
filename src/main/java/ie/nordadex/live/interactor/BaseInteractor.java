/*
 * Creates the request object for the type a subclass passes as its type argument, by handing that
 * class to RequestFactory.
 */
package ie.nordadex.live.interactor;

import ie.nordadex.live.rest.request.RequestFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class BaseInteractor<T> {

    T createRequest() {
        Type type = getClass().getGenericSuperclass();
        // This works only when the runtime class extends BaseInteractor directly with a concrete
        // type argument, as in BaseInteractor<StationsRequest>; otherwise the cast to
        // ParameterizedType or Class fails at runtime.
        Class<T> clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        return RequestFactory.createRequest(clazz);
    }

}
