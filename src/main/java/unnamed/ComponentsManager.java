/*
 * Routes string-encoded actions to components keyed by class name. exec creates a component by
 * reflection on first use, initializes it with the shared context and callback, and caches it; it
 * then asks the component to handle the action and returns the outcome as a JSON string. register
 * adds a prebuilt instance under a name, and destroyAll releases and forgets every cached one.
 */
package unnamed;

import android.content.Context;

import com.iflytek.voiceplatform.core.component.ComponentCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentsManager{

    private ConcurrentHashMap<String ,Component> components = new ConcurrentHashMap<>();

    private Context context;

    private ComponentCallback callback;

    public ComponentsManager(Context context ,ComponentCallback callback){

        this.context  = context;
        this.callback = callback;

    }


    public String exec(String className ,String action ,String args){

        Logger.info("ComponentsManager","exec begin, serviceName and aciton is " + className + " , " + action + " , args is " + args);

        String result = null;

        Component component = components.get(className);

        if(component == null){

          // Checking the map again under the lock means concurrent first calls for one class
          // create and init only one instance.
          synchronized (components) {
            component = components.get(className);
            if(component == null) {
            try {
                Class clazz = Class.forName(className);
                // The class needs a public no-argument constructor; if loading, constructing,
                // casting or init fails, an Error result is returned and nothing is cached.
                component = (Component) clazz.newInstance();
                component.init(context ,callback);
                components.put(className , component);
            } catch (Exception e) {
                Logger.error("ComponentsManager","exec fail",e);
                return new ActionResult("Error", "Error").toJson();
            }
            }
          }
        }

        ActionResult actionResult = component.handleAction(action ,args);

        if(actionResult != null) {
            result = actionResult.toJson();
        }
        else {
            result = "{ code: 'OK', message: 'OK' }" ;
        }

        Logger.info("ComponentsManager","exec end, result is " + result);

        return result;
    }

    public void destroyAll(){

        for(Map.Entry<String,Component> entry:components.entrySet()){
            entry.getValue().release();
        }
        components.clear();
    }

    public void register(String className, Component component){
        components.put(className, component);
    }
}
