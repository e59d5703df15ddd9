/*
 * Reads a JSON file from the app's assets and returns one string value from its top-level object,
 * or a fixed message when anything fails.
 */
package com.bean.pki.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class FileKit {


    /**
     * Appends ".json" to fileName, joins the lines without separators, parses the text as a
     * JSONObject and returns getString(key); a missing file, malformed JSON or absent key all land
     * in the catch and return the fixed message, not an exception.
     */
    public static String readAssetsJson(Context context, String fileName, String key) {
        String result = "";
        try {
            InputStream is = context.getAssets().open(fileName + ".json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            while((line = bufferedReader.readLine()) != null){
                stringBuilder.append(line);
            }
            is.close();
            bufferedReader.close();

            JSONObject jsonObject = new JSONObject(stringBuilder.toString());
            result = jsonObject.getString(key);

        } catch (Exception e) {
            e.printStackTrace();
            result = "读取错误，请检查文件名";
        }
        return result;
    }

}
