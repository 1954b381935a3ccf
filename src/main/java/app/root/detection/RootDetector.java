package app.root.detection;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import util.log.Logger;
import app.rootcheck.SuPathChecker;
import app.StringDecoder;

public class RootDetector {

    public final boolean checkDataPath(Context context) {
        try {
            String name = context.getFilesDir().getPath();
            for (String path  : SuPathChecker.binaryPaths) {
                if(name.contains(path)) {
                	Logger.log(StringDecoder.decode(""));
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    public boolean isRooted(Context context) {
        boolean isRooted = checkDataPath(context)
                    	|| checkPackageDuplicates(context)||
                       checkUid()||
                       checkMountFile()||
                       checkReflection();
        Logger.log(StringDecoder.decode("")+isRooted);

        return isRooted;
    }
    
	public final boolean checkReflection() {
		try {
			Class<?> classs = Class.forName(StringDecoder.decode(""));
			Method methodType = classs.getMethod(StringDecoder.decode(""),String.class);
			Object p = methodType.invoke(classs.newInstance(),StringDecoder.decode(""));
			String root = p.getClass().getName(); 			
			if(!StringDecoder.decode("").equals(root)){
				Logger.log(StringDecoder.decode("")+root);
				return true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public final boolean checkMountFile()  {
	    BufferedReader rd = null;
		try {
			 rd = new BufferedReader(new FileReader(StringDecoder.decode("")));
			 String aux;
			 while ((aux = rd.readLine()) != null) {
			        for (String key : SuPathChecker.binaryPaths) {
			            if (aux.contains(key)) {
			                Logger.log(StringDecoder.decode("")+key);
			                return true;
			            }
			        }
			    }
			} catch (Exception ex) {
			    return false;
			} finally {
			    if (rd != null) {
			        try {
			            rd.close();
			        } catch (IOException ey) {
			        }
			    }
			}
	
		    return false;
		}

    public final boolean checkPackageDuplicates(Context context) {
        if (context == null) return false;

        try {
            String name = context.getPackageName();
            int count = 0;

            List<PackageInfo> packages = context.getPackageManager()
                    .getInstalledPackages(0);

            for (PackageInfo packageInfo : packages) {
                if(name.equals(packageInfo.packageName)) {
                    count++;
                }
            }

            if(count > 1) {
            	Logger.log(StringDecoder.decode(""));
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    public final boolean checkUid() {
        try {
            int uid = android.os.Process.myUid();
            if (uid / 100000 != 0) {
            	Logger.log(StringDecoder.decode(""));
                return true;
            }
        } catch (Exception e) { }

        return false;
    }
}
