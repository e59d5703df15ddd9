/*
 * Small static helpers for the SVS layer: building an ASN.1 GeneralizedTime in UTC from a Date,
 * and DER-encoding an object to a byte array.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.util;

import cn.com.talvevo.ida.util.pki.asn1.DERGeneralizedTime;
import cn.com.talvevo.ida.util.pki.asn1.DEROutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

public class SVSUtil {
	public static DERGeneralizedTime getDERGeneralizedTime(Date date) {
		// 1.以UTC描述
		SimpleTimeZone tz = new SimpleTimeZone(0, "Z");
		DateFormat form = new SimpleDateFormat("yyyyMMddHHmmss");
		form.setTimeZone(tz);

		// 2.DERGeneralizedTime 以"20090304031616Z"样式表达时间
		String transferTime = "";
		// A null date stands for the current time.
		if (date == null) {
			transferTime = form.format(new Date()) + "Z";
		} else {
			transferTime = form.format(date) + "Z";
		}

		// For example, a date at 03:16:16 UTC gives the digits for that date and time followed by
		// "Z", such as "20090304031616Z".
		return new DERGeneralizedTime(transferTime);
	}
	
	public static byte[] derObject2Byte(Object obj) throws IOException {
    	ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DEROutputStream dos = new DEROutputStream(bout);
		dos.writeObject(obj);

		// The bytes are taken from the buffer before the stream is closed.
		byte[] data = bout.toByteArray();
		
		dos.close();
		return data;
	}
}
