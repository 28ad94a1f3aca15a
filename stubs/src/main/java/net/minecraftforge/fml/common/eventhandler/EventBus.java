package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's EventBus: calls each registered object's @SubscribeEvent method whose parameter takes the event. */
public class EventBus
{
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object target)
    {
        // An object registered twice is added twice here, so its handlers run twice per post,
        // whereas Forge ignores a repeat registration.
        listeners.add(target);
    }

    public void post(Object event)
    {
        for (Object listener : listeners)
        {
            for (Method method : listener.getClass().getMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw new RuntimeException(e.getCause());
                    }
                    catch (IllegalAccessException e)
                    {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
