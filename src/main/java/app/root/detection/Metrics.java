package app.root.detection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import util.log.Logger;
import app.rootcheck.SuPathChecker;
import app.StringDecoder;

public class Metrics {
    public final Context context;
    

    public Metrics(Context context) {
        this.context = context;
    }

    public boolean isDeviceRooted() {

        try {
            return
                    checkRootAppsDefault()||
                    checkRootPackagesDefault()||
                    checkBinary(SuPathChecker.suName)||
                    checkPropertyPairs()||
                    checkMounts()||
                    checkBuildTags()||
                    checkSuCommand() || checkSuBinary();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
	public final boolean checkSuBinary() {
		return checkBinary(StringDecoder.decode(""));
	}
	
	public final boolean checkRootApps(String[] apps) {
		List<String> appsList = new ArrayList<String>(Arrays.asList(SuPathChecker.probePaths));
		if (apps != null && apps.length > 0) {
			appsList.addAll(Arrays.asList(apps));
		}
		return checkPackages(appsList);
	}
    public final boolean checkSuCommand() {
        Process process = null;  
        boolean hasSu = false;
        try {
            process = Runtime.getRuntime().exec(new String[]{
            		StringDecoder.decode(""), SuPathChecker.suName});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            if (line != null) {
                hasSu = true;
            }
        } catch (Throwable responseResult) {
        	 if(process != null){  
        		 process.destroy();  
             }  
            return false;
        }
        if(process != null){  
            process.destroy();  
        }  
        return hasSu;
    }
 
    public final boolean checkBinary(String file) {
        boolean found = false;
        String location;

        for (String path : SuPathChecker.getSearchPaths()) {
            location = path + file; 

            if (new File(path, file).exists()) {
            	Logger.log(location+StringDecoder.decode(""));
                found = true;
            }
        }

        return found;
    }

    public final String[] readPropLines() {
        String line = null;

        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode(""));

            InputStream is = p.getInputStream();

            if (is == null) return null;

            line = new Scanner(is).useDelimiter(StringDecoder.decode("")).next();
        } catch (IOException | NoSuchElementException e) {
        	Logger.logError(e);
            return null;
        }

        return line.split("\n");
    }

    public final String[] readMountLines() {
        String line = null;

        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode(""));

            InputStream is = p.getInputStream();

            if (is == null) return null;

            line = new Scanner(is).useDelimiter(StringDecoder.decode("")).next();
        } catch (IOException | NoSuchElementException e) {
        	Logger.logError(e);
            return null;
        }

        return line.split("\n");
    }

    public final boolean checkRootPackages(String[] packages) {
        List<String> packagesList = new ArrayList<String>(Arrays.asList(SuPathChecker.rootPackages));

        if (packages != null && packages.length > 0) {
            packagesList.addAll(Arrays.asList(packages));
        }

        return checkPackages(packagesList);
    }

    public final boolean checkRootPackagesDefault() {
        return checkRootPackages(null);
    }

    public final boolean checkRootAppsDefault() {
        return checkRootApps(null);
    }

    public final boolean checkPackages(List<String> packages) {
        if (context == null) return false;

        boolean found = false;
        PackageManager pm = context.getPackageManager();

        for (String packageName : packages) {
            try {
                // Throws when the package is not installed
                pm.getPackageInfo(packageName, 0);
                Logger.log(packageName+StringDecoder.decode(""));
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return found;
    }

    public final boolean checkPropertyPairs() {
        Map<String, String> properties = new HashMap<String, String>();
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""));
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String[] lines = readPropLines();

        if (lines == null) return false;

        boolean found = false;

        for (String line : lines) {
            for (String key : properties.keySet()) {
                if (line.contains(key)) {
                    String value = properties.get(key);
                    value = StringDecoder.decode("") + value + StringDecoder.decode("");

                    if (line.contains(value)) {
                    	Logger.warn(key+StringDecoder.decode("")+
                    			value+StringDecoder.decode(""));
                    	found = true;
                    }
                }
            }
        }

        return found;
    }

    public final boolean checkMounts() {
        boolean found = false;
        String[] lines = readMountLines();

        if (lines == null) return false;

        String line, mountPoint, mountOptions;

        int api = Build.VERSION.SDK_INT;
        int minWords = api <= Build.VERSION_CODES.M ? 4 : 6;

        for (String aline : lines) {
            line = aline;
            String[] args = line.split(" ");

            if (args.length < minWords) {
            	Logger.log(StringDecoder.decode("") + line);
                continue;
            } 

            if (api > Build.VERSION_CODES.M) {
                mountPoint = args[2];
                mountOptions = args[5];
            } else {
                mountPoint = args[1];
                mountOptions = args[3];
            }

            for (String path : SuPathChecker.hookPaths) {
                if (mountPoint.equalsIgnoreCase(path)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        mountOptions = mountOptions.replace(StringDecoder.decode(""), "");
                        mountOptions = mountOptions.replace(StringDecoder.decode(""), "");
                    }

                    for (String mountOption : mountOptions.split(StringDecoder.decode(""))) {
                        if (mountOption.equalsIgnoreCase(StringDecoder.decode(""))) {
                        	 Logger.warn(path+StringDecoder.decode("")+line);
                            found = true;
                            break;
                        }
                    }
                }
            }
        }

        return found;
    }

    public final boolean checkBuildTags() {
        String tags = Build.TAGS;
        return tags != null && tags.contains(StringDecoder.decode(""));
    }

}
