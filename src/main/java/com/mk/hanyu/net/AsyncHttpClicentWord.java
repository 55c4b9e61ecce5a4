/*
 * Fetches a list of downloadable word files with a GET request started from the constructor. Each
 * entry of result.list becomes a WordFile built from its fileUrl and fileName, and the whole list
 * goes to a WordListener. A transport error, a reason other than "ok", or a missing key all report
 * null. Transport errors also show a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WordFile;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <h2>请求word文件的接口</h2><br/>
 *
 */
public class AsyncHttpClicentWord 
{
	AsyncHttpClient client;
	/**
	 * The list is filled by the handler and passed on as is. There is one request per instance, so
	 * it holds only that reply's files.
	 */
	List<WordFile> list = new ArrayList<WordFile>();
	Context context;
	public WordListener listener;
	/**
	 * 
	 * <h2>请求word文件的接口实现回调</h2><br/>
	 *
	 */
	public interface WordListener
	{
		public void getWordFiles(List<WordFile> list);
	}

	public AsyncHttpClicentWord(WordListener listener,Context context,
		String url) 
	{
		this.client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		// The request starts here, so every field the handler reads must already be set, as the
		// lines above do.
		client.get(context, url, new MyAsyncHttp());
	}
	
    public void cancleRequest(){
    	client.cancelAllRequests(true);
    }
    
    public AsyncHttpClient getAsyncHttpClient(){
    	return this.client;
    }
    

    
    
    public class MyAsyncHttp extends JsonHttpResponseHandler
	{
		
        

		
		public MyAsyncHttp() 
		{
			super();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) 
		{
          Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();	
          // A null list here cannot be told apart from a bad reply or a parse failure.
          listener.getWordFiles(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failures with a plain-text body are routed into the JSON failure path.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) 
		{
			try 
			{
				String status = response.getString("reason");
				Log.i("message", status);
				if(status.equals("ok"))
				{
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// An "ok" reply with an empty list reports an empty list, not null.
					for(int i = 0;i<jsonArray.length();i++)
					{
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						// A missing key in any entry throws. The listener then gets null rather
						// than the files collected so far.
						String fileUrl = jsonObj.getString("fileUrl");
						String fileName = jsonObj.getString("fileName");
						WordFile wordFile = new WordFile(fileUrl, fileName);
						list.add(wordFile);
					}
					Log.i("message", list.size()+"");
					listener.getWordFiles(list);
				}
				else 
				{
					listener.getWordFiles(null);
				}
			} 
			catch (JSONException e) 
			{
				listener.getWordFiles(null);
			}
		}
		
	}

}
