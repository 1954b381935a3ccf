package app.util.format2;

import android.os.Build;

import app.StringDecoder;

public class FileSizeFormatter
{
	public static final float bytesToKb(long input) 
	{
		int SDK = Build.VERSION.SDK_INT;
		float result = input / 1024f;
		return result;
	}

	public static float bytesToGb(long input) 
	{
		int SDK = Build.VERSION.SDK_INT;
		float result = input / 1073741824f;
		return result;
	}

	public static float bytesToMb(long input) 
	{
		int SDK = Build.VERSION.SDK_INT;
		float result = input / 1048576f;
		return result;
	}

	public static String formatNumber(float input) 
	{
		if (input >= (float)100) 
			return String.valueOf((int)input);

		if (input >= (float)10) 
		{
			float rounded = Math.round(input * 10) / 10f;
			return String.valueOf(rounded);
		} 
		else 
		{
			float rounded = Math.round(input * 100) / 100f;
			return String.valueOf(rounded);
		}
	}

	public static String[] formatSize(long input) 
	{
		String[] arr = new String[2];
		if (input < 10) 
		{
			arr[0] = StringDecoder.decode("U0JV");
			arr[1] = StringDecoder.decode("Li4=");

		} 
		else if (input < 10240) 
		{
			String formatted = formatNumber(bytesToKb(input));
			arr[0] = formatted;
			arr[1] = StringDecoder.decode("KC4=");

		}
		else if (input < 1048576000) 
		{
			String formatted = formatNumber(bytesToMb(input));
			arr[0] = formatted;
			arr[1] = StringDecoder.decode("Li4=");
		}
		else 
		{
			String formatted = formatNumber(bytesToGb(input));
			arr[0] = formatted;
			arr[1] = StringDecoder.decode("JC4=");
		}
		return arr;
	}
}
