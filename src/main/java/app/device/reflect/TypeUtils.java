/*
 * Reflection helpers: getRawClass reduces a generic Type to its Class, and isSimpleType accepts
 * primitives, String, the boxed primitive wrappers and Void.
 */
package app.device.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    public static Class<?> getRawClass(Type t) {
        Type type = t;
        // Unwraps nested parameterized types until a Class remains; for example, List<String>
        // gives List.class. A wildcard, type variable or generic array type throws
        // IllegalArgumentException.
        while (!(type instanceof Class)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class) type;
    }

    public static boolean isSimpleType(Class<?> clazz){
	// isPrimitive is also true for void.class, so both void and Void count as simple.
	if(clazz.isPrimitive()){
            return true;
        }
        else if(clazz.equals(String.class)){
          return true;
        }else if(clazz.equals(Integer.class)){
	   return true;
        }else if(clazz.equals(Long.class)){
	   return true;
        }else if(clazz.equals(Double.class)){
	   return true;
        }else if(clazz.equals(Float.class)){
           return true;
        }else if(clazz.equals(Boolean.class)){
           return true;
        }else if(clazz.equals(Short.class)){
	   return true;
        }else if(clazz.equals(Character.class)){
	   return true;
        }
	else if(clazz.equals(Byte.class)){
        return true;
        }else if(clazz.equals(Void.class)){
	   return true;
	}else{
    	    // Every other class, including arrays and enums, returns false.
    	    return false;
        }
    }
}
