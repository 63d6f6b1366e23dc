/*
 * Runs the home screen of the editor. Five tool buttons check storage write permission, empty and
 * delete the folder at AppUtils.CrateTempVideo, start their editor screen and try to show an
 * interstitial ad. When online, onCreate starts DownloadXML, which parses a remote XML feed of
 * item entries on a background thread. On the UI thread it then rebuilds the static arr_tick list,
 * copies the seventh entry into AppUtils fields and calls Setdata, which shows a grid backed by
 * Tickstest. Tickstest draws each entry and opens its link on tap.
 */
package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.maruti.ads.ExitActivity;
import com.maruti.ads.ticktostart;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

@SuppressLint("InlinedApi")
public class HomeActivity extends Activity {
	private ImageView clickvideocutter,clickaudioextract,clickcreation,clickaudiocutter,clickaudiovideomixer;
	private ImageView clickshareapps;
	private InterstitialAd mInterstitialAd;
	Context context;
	GridView gridView;
	Tickstest adapter;
	NodeList nodelist;
	 /**
	  * Shared static list that DownloadXML replaces with a new list each time it finishes. A
	  * Tickstest adapter keeps the list it was given, so a later replacement does not reach an
	  * adapter that already exists.
	  */
	 public static ArrayList<ticktostart> arr_tick= new ArrayList<ticktostart>();
	 
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.b23);
	    
	       // This app's own market URI. Tickstest compares each entry's Applink against it,
	       // ignoring case, to decide whether to draw the stored AppUtils entry instead.
	       AppUtils.appspackage="market://details?id="+getPackageName();
		    // The same online check gates both the feed download and the visibility of the ads
		    // label, so the label appears only when a grid can be filled.
		    if (AppUtils.isInternet(this)) {
		        new DownloadXML().execute(AppUtils.TicktostartURL);
		        TextView txt_adsby=(TextView) findViewById(R.id.txt_adsby);
			       txt_adsby.setVisibility(View.VISIBLE);
		   }
		   else{
			   TextView txt_adsby=(TextView) findViewById(R.id.txt_adsby);
		       txt_adsby.setVisibility(View.GONE);
		      }
			 mInterstitialAd=new InterstitialAd(this);
			 mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
			 // After an ad is closed, a new one starts loading so that a later showInterstitial
			 // call can find a loaded ad.
			 mInterstitialAd.setAdListener(new AdListener(){
				 @Override
				 public void onAdClosed(){
					 requestNewInterstitial();
				 }
			 });
			 // requestNewInterstitial dereferences mInterstitialAd without a null check, so this
			 // first load must come after the ad object is created above.
			 requestNewInterstitial();
			 // The screen size in pixels is stored in static AppUtils fields for other code to
			 // read.
			 Display d=getWindowManager().getDefaultDisplay();
			 Point s=new Point();
			 d.getSize(s);
			 AppUtils.videoscreenwidth=s.x;
			 AppUtils.videoScreenheight=s.y;
		 	 clickaudiovideomixer=(ImageView) findViewById(R.id.clickaudiovideomixer);
		 	 clickvideocutter=(ImageView) findViewById(R.id.clickvideocutter);
    	     clickaudioextract=(ImageView) findViewById(R.id.clickaudioextract);
    	     clickcreation=(ImageView) findViewById(R.id.clickcreation);
    	     clickaudiocutter=(ImageView) findViewById(R.id.clickaudiocutter);
    	     clickshareapps=(ImageView) findViewById(R.id.clickshareapps);
    	 	 clickshareapps.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    			    // The share text is the app name, then AppUtils.ShareAppDetails, then a store
    			    // page URL ending in this package name.
    			    String shareBody = getResources().getString(R.string.app_name)+AppUtils.ShareAppDetails+"https://play.google.com/store/apps/details?id=" +getPackageName();
    			    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    			    sharingIntent.setType("text/plain");
    			    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    			    startActivity(Intent.createChooser(sharingIntent, "Share App using"));
    			}
    		});  
    	 	 
    	
     clickaudiocutter.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {			
				// When isWrite returns false, it has only fired the permission request. This tap
				// does nothing else, so the user must tap again after granting.
				if(isWrite()){
					File targetLocation = new File(AppUtils.CrateTempVideo);
					try{
			        	// The directory contents go first, because File.delete removes only empty
			        	// directories. If the path does not exist, nothing is cleaned, delete
			        	// returns false and the "could not be removed" line is printed.
			        	cleanDirectory(targetLocation);
			        	boolean result = targetLocation.delete();
			        	if(result)
			        	{
			                System.out.println("Directory removed.");
			            } else {
			                System.out.println("Directory could not be removed");
			            }
			        }catch(SecurityException e){
			            System.out.println("Delete is denied.");
			        }
				Intent myIntent = new Intent(HomeActivity.this, Activityaudiocutter.class);
	            startActivity(myIntent);
	            showInterstitial();
	            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				}
			}
		});
     clickaudiovideomixer.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {			
			if(isWrite()){
				Toast.makeText(HomeActivity.this, "Please wait...", Toast.LENGTH_SHORT).show();
				File targetLocation = new File(AppUtils.CrateTempVideo);
				try{
		        	cleanDirectory(targetLocation);
		        	boolean result = targetLocation.delete();
		        	if(result)
		        	{
		                System.out.println("Directory removed.");
		            } else {
		                System.out.println("Directory could not be removed");
		            }
		        }catch(SecurityException e){
		            System.out.println("Delete is denied.");
		        }     
				   // The mixer, extract and video cutter buttons all open AudioExtractFromVideo.
				   // They differ only in the value stored here first: 0, 2 and 1.
				   AppUtils.videoAudioMixer=0;
				   final Intent i = new Intent(HomeActivity.this,AudioExtractFromVideo.class);
				   startActivity(i);
		           showInterstitial();
			       overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		} 
	});
	      clickcreation.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				if(isWrite()){
				File targetLocation = new File(AppUtils.CrateTempVideo);
				try{
		        	cleanDirectory(targetLocation);
		        	boolean result = targetLocation.delete();
		        	if(result)
		        	{
		                System.out.println("Directory removed.");
		            } else {
		                System.out.println("Directory could not be removed");
		            }
		        }catch(SecurityException e){
		            System.out.println("Delete is denied.");
		        }      
				Intent myIntent = new Intent(HomeActivity.this, Main3CreateMusic.class);
	            startActivity(myIntent);
	            showInterstitial();
	            // Unlike the other tool buttons, this one also finishes HomeActivity, so this
	            // screen is not left beneath Main3CreateMusic.
	            HomeActivity.this.finish();
	            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		}
	});
	      clickaudioextract.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				if(isWrite()){
				Toast.makeText(HomeActivity.this, "Please wait...", Toast.LENGTH_SHORT).show();
				File targetLocation = new File(AppUtils.CrateTempVideo);
				try{
		        	cleanDirectory(targetLocation);
		        	boolean result = targetLocation.delete();
		        	if(result)
		        	{
		                System.out.println("Directory removed.");
		            } else {
		                System.out.println("Directory could not be removed");
		            }
		        }catch(SecurityException e){
		            System.out.println("Delete is denied.");
		        }  
				AppUtils.videoAudioMixer=2;
				final Intent j= new Intent(HomeActivity.this,AudioExtractFromVideo.class);
			
			    startActivity(j);
			    showInterstitial();
			    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		}
	});
	     clickvideocutter.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				if(isWrite()){
					Toast.makeText(HomeActivity.this, "Please wait...", Toast.LENGTH_SHORT).show();
					File targetLocation = new File(AppUtils.CrateTempVideo);
					try{
			        	cleanDirectory(targetLocation);
			        	boolean result = targetLocation.delete();
			        	if(result)
			        	{
			                System.out.println("Directory removed.");
			            } else {
			                System.out.println("Directory could not be removed");
			            }
			        }catch(SecurityException e){
			            System.out.println("Delete is denied.");
			        }  
				AppUtils.videoAudioMixer=1;
				final Intent j= new Intent(HomeActivity.this,AudioExtractFromVideo.class);
				 startActivity(j);
				 showInterstitial();
				 overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		}
	});
  }
		/**
		 * Deletes depth first. Each child is removed before its parent, because a directory must
		 * be empty before delete succeeds. listFiles returns null on an I/O error, and then only
		 * the directory delete is tried. Failures are ignored.
		 */
		public static void removeDirectory(File dir) {
	        if (dir.isDirectory())
	        {
	            File[] files = dir.listFiles();
	            if (files != null && files.length > 0) {
	                for (File aFile : files) {
	                    removeDirectory(aFile);
	                }
	            }
	            dir.delete();
	        } else {
	            dir.delete();
	        }
	    }
		/**
		 * Empties a directory but keeps it. A path that is a plain file or does not exist is left
		 * untouched.
		 */
		public static void cleanDirectory(File fileDirectory)
		{
			    if(fileDirectory.isDirectory()){
			        File[] files = fileDirectory.listFiles();
			        if(files != null && files.length > 0){
			            for(File aFile: files){
			            	removeDirectory(aFile);
			            }
			            }
			    }
			}
		 /**
		  * Asks the media scanner to index the given paths with their MIME types. The completion
		  * callback does nothing.
		  */
		 public static void scanMedia(Context context, String[] filePath, String[] mime) {
		        MediaScannerConnection.scanFile(context, filePath, mime,
		                new MediaScannerConnection.OnScanCompletedListener() {

		                    public void onScanCompleted(String path, Uri uri) {
		                    }
		                });
		    }

		@SuppressLint("InlinedApi")
		 @Override
		 public void onBackPressed() { 
		        // Any exception in either branch is caught and dropped, so a back press that fails
		        // simply does nothing.
		        try {
		        	if (AppUtils.isInternet(getApplicationContext())) {
		    				Intent myIntent = new Intent(this,ExitActivity.class);
		    				// setFlags replaces any existing flags with CLEAR_TASK, and addFlags
		    				// then adds CLEAR_TOP to it.
		    				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		    				myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    				startActivity(myIntent);
		    				finish();
		    				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
		    			
		    		} else {
	    			AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(this);
					exitDialogBuilder.setMessage("Are you sure want to Exit ?");
					exitDialogBuilder.setCancelable(true);
					exitDialogBuilder.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@SuppressLint("InlinedApi")
								@Override
								public void onClick(DialogInterface dialog, int id) {
									try {
										finish();
										overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
									} catch (Exception e) {
									}
								}
							});
					exitDialogBuilder.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
					AlertDialog exitDialog = exitDialogBuilder.create();
					exitDialog.show();
		    		}
		        	} catch (Exception e) {
		 		} 
		    }
		 /**
		  * If no ad is loaded yet, this starts a load instead, so only a later call can show it.
		  */
		 private void showInterstitial(){
			 if(mInterstitialAd!=null && mInterstitialAd.isLoaded()){
				 mInterstitialAd.show();
			 }
			 else{
				 requestNewInterstitial();
			 }
		 }
		 /**
		  * Skips loading when an ad is already loaded. tagForChildDirectedTreatment(true) marks
		  * every request as child-directed.
		  */
		 private void requestNewInterstitial(){
		      if(!mInterstitialAd.isLoaded()){
		    	  AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
					mInterstitialAd.loadAd(adRequest);
		      }
		 }

		/**
		 * A full-screen dialog with no title and a transparent background, which an outside touch
		 * cannot dismiss. "Later" only closes it. The other button opens this app's system
		 * settings page, where the user can grant the permission.
		 */
		private void permission_Dialog(){
			final Dialog permission_Dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			permission_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			permission_Dialog.setContentView(R.layout.b21);
			permission_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			permission_Dialog.setCanceledOnTouchOutside(false);
			
			Button btn_later = (Button) permission_Dialog.findViewById(R.id.btn_later);
			Button btn_letdothis = (Button) permission_Dialog.findViewById(R.id.btn_letdothis);
			btn_later.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					permission_Dialog.dismiss();
				}
			});
			btn_letdothis.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					permission_Dialog.dismiss();
					//Open the specific App Info page:
					Intent intent = new Intent();
					intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					// Builds a package-scheme URI from this package name, which the app-details
					// settings action needs in order to know which app to show.
					Uri uri = Uri.fromParts("package", getPackageName(), null);
					intent.setData(uri);
					startActivity(intent);
					Toast.makeText(getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();			
				}
			});			
			
			permission_Dialog.show();
		}
		@Override
		@SuppressLint("NewApi")
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		    super.onRequestPermissionsResult(requestCode, permissions, grantResults);      
		    // Only the first result is checked, and requestCode is ignored. An empty result array,
		    // as when the request is interrupted, shows no dialog.
		    if(grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED){
		    	permission_Dialog();
		    }
		}
		@SuppressLint("NewApi")
		public boolean isWrite(){
			boolean granted=true;
			if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
					if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
							!= PackageManager.PERMISSION_GRANTED) {
				        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
				        granted = false;
				    }
		    } 
			return granted;
		}
		@SuppressLint("InflateParams")
		private void Setdata(){
			if(AppUtils.isInternet(this)){
					
					RelativeLayout gridads=(RelativeLayout) findViewById(R.id.gridads);
					LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View   localView = mInflater.inflate(R.layout.a10, null);
	
					gridads.addView(localView);
					
				    gridView = (GridView) localView.findViewById(R.id.gridView1);
				    adapter = new Tickstest(arr_tick, this);
				    gridView.setAdapter(adapter);
			
			}
		}	
		/**
		 * doInBackground parses on a worker thread and leaves its result in the nodelist field.
		 * The AsyncTask then runs onPostExecute on the UI thread, after doInBackground returns, to
		 * read that field.
		 */
		private class DownloadXML extends AsyncTask< String, Void, Void>{		
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected Void doInBackground(String... Url) {				
				try {
					URL url = new URL(Url[0]);
					DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		            DocumentBuilder db = dbf.newDocumentBuilder();
		            // Never resolve external entities from the downloaded feed
		            db.setEntityResolver(new EntityResolver() {
		                @Override
		                public InputSource resolveEntity(String publicId, String systemId) {
		                    return new InputSource(new StringReader(""));
		                }
		            });
		            // openStream does blocking network I/O, which is why the parse runs here
		            // rather than on the UI thread.
		            Document doc = db.parse(new InputSource(url.openStream()));
		            doc.getDocumentElement().normalize();

		            nodelist = doc.getElementsByTagName("item");            
	
				} catch (Exception e) {
					// On any failure nodelist keeps its earlier value, which is null on the first
					// run.
					Log.e("Error", e.getMessage());
					e.printStackTrace();
				}
				return null;
			}			
			@Override
			protected void onPostExecute(Void args) {
				// The list is replaced before the null check. A failed download therefore leaves
				// arr_tick empty, and Setdata is not called.
				arr_tick= new ArrayList<ticktostart>();
					if(nodelist!=null){
				for (int temp = 0; temp < nodelist.getLength(); temp++) {
					Node nNode = nodelist.item(temp);					
					ticktostart tickss= new ticktostart();	
					// The cast always holds, because getElementsByTagName returns only element
					// nodes.
					Element eElement = (Element) nNode;
		                     			
					// A missing or empty child tag leaves its field null.
					tickss.id = getNode("id", eElement);
					tickss.name= getNode("name", eElement);					
					tickss.Applink = getNode("Applink", eElement);
					tickss.iconlink = getNode("iconlink", eElement);	
	
					
					// Only index 6, the seventh item, is copied into AppUtils. With ten items the
					// entry at index 6 is used. With six or fewer, the AppUtils fields keep their
					// earlier values.
					if (temp==6) {
						AppUtils.appslink=tickss.Applink;
						AppUtils.appsname=tickss.name;
						AppUtils.appsicon=tickss.iconlink;
					}
					arr_tick.add(tickss);
				}
				Setdata();
			}
		}
		}          			
		/**
		 * Returns the first child node's value of the first matching element, whitespace included,
		 * or null for a missing tag or an empty element.
		 */
		private static String getNode(String sTag, Element eElement) {
			// getElementsByTagName searches all descendants, not only direct children, and the
			// first match in document order wins. For example, <name>Foo</name> gives "Foo",
			// <name/> gives null, and <name><b>x</b></name> also gives null, because the first
			// child is an element whose node value is null.
			Node nTag = eElement.getElementsByTagName(sTag).item(0);
			if (nTag == null || !nTag.hasChildNodes()) return null;
			NodeList nlList = nTag.getChildNodes();
 
		    Node nValue = nlList.item(0);
		    return nValue.getNodeValue();
		}
		
		/**
		 * Draws the feed entries in the grid. It reads the list it was given, not arr_tick
		 * directly.
		 */
		public class Tickstest extends ArrayAdapter<ticktostart> {
			
			private List<ticktostart> CntList;
			public Tickstest(List<ticktostart> cntList, Context ctx) {
				super(ctx,R.layout.a11, cntList);
				CntList = cntList;
				// Writes the outer activity's context field, which getView later passes to
				// Picasso. It has to be set before any row is drawn.
				context = ctx;
			}
			public int getCount() {
					// Reports one fewer row than the list holds. With eight entries, positions 0
					// to 6 are drawn and the entry at index 7 gets no cell. An empty list returns
					// -1.
					return CntList.size()-1;
			}
			public ticktostart getItem(int position) {
					return CntList.get(position);
			}
	
			public long getItemId(int position) {
					// The id comes from the entry object's hashCode.
					return CntList.get(position).hashCode();
			}
	        @SuppressLint({ "ViewHolder", "InflateParams" })
			public View getView(final int position, View convertView, final ViewGroup parent) {
					View v = convertView;						
				try{	
							ticktostart c = CntList.get(position);
							String name = c.name;
							String iconlink =c.iconlink;	
							String Applink=c.Applink;
							
	
							LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							v = mInflater.inflate(R.layout.a11, null);
							TextView title = (TextView)v.findViewById(R.id.appname);
							ImageView thumb_image = (ImageView) v.findViewById(R.id.appicon);
							// An entry whose link equals this app's own market URI shows the
							// stored AppUtils name and icon (from the seventh feed entry) in place
							// of its own.
							if(Applink.equalsIgnoreCase(AppUtils.appspackage)){					
								title.setText(AppUtils.appsname);
								Picasso.with(context).load(AppUtils.appsicon).into(thumb_image);
								}
							else{
								title.setText(name);
								Picasso.with(context).load(iconlink).into(thumb_image);

									}	
						   // The entry is stored on the row, so the click listener reads it from
						   // the clicked view rather than from position.
						   v.setTag(c);										
						   v.setOnClickListener(new OnClickListener() {
						    	 @Override
									public void onClick(View v) {
								  		ticktostart temp1 = (ticktostart) v.getTag();
									
				                // An entry matching this app's own URI opens AppUtils.appslink,
				                // the seventh entry's link. Any other entry opens its own Applink.
				                if(temp1.Applink.equalsIgnoreCase(AppUtils.appspackage)){
								try
							    {
								Intent uritofind=new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.appslink));
							    startActivity(uritofind);
								}
							    catch(Exception e)
							    {
							    	try{
						    		    String replaceTo="https://play.google.com/store/apps/details?id=";
						    		    String replaceFrom="market://details?id=";

						    		    String finalappslink = AppUtils.appslink.replace(replaceFrom, replaceTo);
						    			
						    		    Intent uritofind=new Intent(Intent.ACTION_VIEW, Uri.parse(finalappslink));
										startActivity(uritofind);

							    	}catch(Exception e1){
							            Toast.makeText(getApplicationContext(), "Opps.. Something Wrong..!!!",Toast.LENGTH_LONG).show();						    		
							    	}
							      }																							  
				
							}	
							else{
																   
							    try{
							      
								// The same fallback as above applies here, using the entry's own
								// link instead of AppUtils.appslink.
								Intent uritofind1=new Intent(Intent.ACTION_VIEW, Uri.parse(temp1.Applink));
								startActivity(uritofind1);
								}
							    catch(Exception e)
							    { 
							    	try{
							    		    String replaceTo="https://play.google.com/store/apps/details?id=";
							    		    String replaceFrom="market://details?id=";

							    		    String finalappslink = temp1.Applink.replace(replaceFrom, replaceTo);
							    			
							    		    Intent uritofind1=new Intent(Intent.ACTION_VIEW, Uri.parse(finalappslink));
											startActivity(uritofind1);

								    	}catch(Exception e1){
								            Toast.makeText(getApplicationContext(), "Opps.. Something Wrong..!!!",Toast.LENGTH_LONG).show();						    		
								    	}
							    }
						      }
						    	 }
						    	}
						    );
					
					
						}catch (Exception ex) {
								// Failures are only printed to stdout. The row then falls back to
								// convertView, which may be null.
								System.out.println(ex.toString());
						}
							return v;
					}
			}
	}
