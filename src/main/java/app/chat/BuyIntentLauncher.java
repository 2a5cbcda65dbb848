package app.chat;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.server.model.payment.PaymentPackage;

import e.y.c.Intrinsics;

import io.reactivex.functions.Consumer;

import j.b.a.a.BillingClient;
import j.b.a.a.BillingClientImpl;
import j.b.a.a.BillingFlowParams;
import j.b.a.a.BillingResult;
import j.f.b.e.i.o.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the package for one sku in the emitted list and launches the purchase flow with its stored
 * details. It does nothing if the sku is absent, its details are not loaded yet, or the manager
 * has no client or activity.
 */
public final class BuyIntentLauncher implements Consumer {
	public final String sku;
	public final BillingManager billingManager;

	public BuyIntentLauncher(String str, BillingManager billingManager) {
		this.sku = str;
		this.billingManager = billingManager;
	}

	@Override
	public final void accept(Object obj) {
		Object next;
		String str = this.sku;
		BillingManager billingManager = this.billingManager;
		List list = (List) obj;
		Intrinsics.e(str, "$sku");
		Intrinsics.e(billingManager, "this$0");
		Iterator it = list.iterator();
		while (true) {
			if (!it.hasNext()) {
				next = null;
				break;
			}
			next = it.next();
			if (Intrinsics.a(((PaymentPackage) next).getPackageId(), str)) {
				break;
			}
		}
		PaymentPackage paymentPackage = (PaymentPackage) next;
		SkuDetails skuDetails = paymentPackage == null ? null : paymentPackage.getSkuDetails();
		if (skuDetails != null) {
			// With exactly one non-null item, none of the checks below can throw.
			ArrayList<SkuDetails> arrayList = new ArrayList<>();
			arrayList.add(skuDetails);
			// Same checks as building the flow params through the builder
			if (arrayList.isEmpty()) {
				throw new IllegalArgumentException("SkuDetails must be provided.");
			}
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				if (arrayList.get(i) == null) {
					throw new IllegalArgumentException("SKU cannot be null.");
				}
			}
			if (arrayList.size() > 1) {
				SkuDetails first = arrayList.get(0);
				String firstType = first.b();
				int typeCount = arrayList.size();
				for (int i = 0; i < typeCount; i++) {
					SkuDetails other = arrayList.get(i);
					// play_pass_subs on either side of a pair exempts it from the type and
					// package-name matches.
					if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
							&& !firstType.equals(other.b())) {
						throw new IllegalArgumentException("SKUs should have the same type.");
					}
				}
				String firstPackageName = first.c();
				int packageCount = arrayList.size();
				for (int i = 0; i < packageCount; i++) {
					SkuDetails other = arrayList.get(i);
					if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
							&& !firstPackageName.equals(other.c())) {
						throw new IllegalArgumentException("All SKUs must have the same package name.");
					}
				}
			}
			BillingFlowParams flowParams = new BillingFlowParams();
			// a is set when the first details have a non-empty c(). It counts as an extra param
			// below, so a client without j_3 then ends with result g.
			flowParams.a = !arrayList.get(0).c().isEmpty();
			flowParams.b = null;
			flowParams.d = null;
			flowParams.c = null;
			flowParams.e = 0;
			flowParams.f = arrayList;
			flowParams.g = false;
			Intrinsics.d(flowParams, "newBuilder()\n\t\t\t\t\t\t.setSkuDetails(skuDetails)\n\t\t\t\t\t\t.build()");
			BillingClient client = billingManager.billingClient;
			if (client != null) {
				Activity activity = billingManager.activity;
				if (activity != null) {
					// A fresh Intent drops any PROXY_PACKAGE extra left on the activity, so the
					// proxy package keys further down are skipped.
					activity.setIntent(new Intent());
					BillingClientImpl clientImpl = (BillingClientImpl) client;
					BillingResult result;
					done: {
						notReady: {
							// Everything below runs only when a() is true; otherwise the result is
							// l.
							if (clientImpl.a()) {
								ArrayList items = new ArrayList<>();
								items.addAll(flowParams.f);
								SkuDetails firstDetails = (SkuDetails) items.get(0);
								String type = firstDetails.b();
								// The capability checks run in this order, and the first failing
								// one decides the result passed to c().
								if (type.equals("subs") && !clientImpl.h) {
									a.f("BillingClient", "Current client doesn't support subscriptions.");
									result = j.b.a.a.o_2.n;
									break done;
								}
								boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null
										|| flowParams.e != 0 || flowParams.a;
								if (hasExtraParams && !clientImpl.j_3) {
									a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
									result = j.b.a.a.o_2.g;
									break done;
								}
								if (items.size() > 1 && !clientImpl.o) {
									a.f("BillingClient", "Current client doesn't support multi-item purchases.");
									result = j.b.a.a.o_2.o;
									break done;
								}
								// This builds a comma-separated list for the logs; two items give
								// "x, y", with no trailing separator.
								String skuList = "";
								for (int i = 0; i < items.size(); i++) {
									String prefix = String.valueOf(skuList);
									String item = String.valueOf(items.get(i));
									skuList = new StringBuilder(prefix.length() + item.length()).append(prefix).append(item)
											.toString();
									if (i < items.size() - 1) {
										skuList = String.valueOf(skuList).concat(", ");
									}
								}
								a.e("BillingClient",
										new StringBuilder(String.valueOf(skuList).length() + 41 + type.length())
										.append("Constructing buy intent for ").append(skuList).append(", item type: ")
										.append(type).toString());
								Handler handler;
								Callable callable;
								// With j_3 the bundle-based c0 call is built; otherwise v gets
								// only the first details and the type.
								if (clientImpl.j_3) {
									boolean supportsPendingPurchases = clientImpl.k;
									boolean enablePendingPurchases = clientImpl.p;
									Bundle bundle = new Bundle();
									bundle.putString("playBillingLibraryVersion", clientImpl.b);
									int prorationMode = flowParams.e;
									if (prorationMode != 0) {
										bundle.putInt("prorationMode", prorationMode);
									}
									if (!TextUtils.isEmpty(flowParams.b)) {
										bundle.putString("accountId", flowParams.b);
									}
									if (!TextUtils.isEmpty(flowParams.d)) {
										bundle.putString("obfuscatedProfileId", flowParams.d);
									}
									if (flowParams.g) {
										bundle.putBoolean("vr", true);
									}
									if (!TextUtils.isEmpty(null)) {
										bundle.putStringArrayList("skusToReplace",
												new ArrayList<>(Arrays.asList(new String[]{null})));
									}
									if (!TextUtils.isEmpty(flowParams.c)) {
										bundle.putString("oldSkuPurchaseToken", flowParams.c);
									}
									if (!TextUtils.isEmpty(null)) {
										bundle.putString("oldSkuPurchaseId", null);
									}
									if (!TextUtils.isEmpty(null)) {
										bundle.putString("paymentsPurchaseParams", null);
									}
									// Pending purchases are flagged only when both k and p are
									// set.
									if (supportsPendingPurchases && enablePendingPurchases) {
										bundle.putBoolean("enablePendingPurchases", true);
									}
									ArrayList<String> skuDetailsTokens = new ArrayList<>();
									ArrayList<String> offerIdTokens = new ArrayList<>();
									ArrayList<String> offerIds = new ArrayList<>();
									ArrayList<Integer> offerTypes = new ArrayList<>();
									ArrayList<String> serializedDocids = new ArrayList<>();
									int itemCount = items.size();
									boolean hasOfferIdToken = false;
									boolean hasOfferId = false;
									boolean hasOfferType = false;
									boolean hasSerializedDocid = false;
									// The offer lists stay index-aligned with items: every item
									// adds an entry, empty when absent, and each list is sent only
									// if some entry is non-empty. skuDetailsTokens skips empty
									// tokens, so its indices need not match.
									for (int i = 0; i < itemCount; i++) {
										SkuDetails itemDetails = (SkuDetails) items.get(i);
										if (!itemDetails.b.optString("skuDetailsToken").isEmpty()) {
											skuDetailsTokens.add(itemDetails.b.optString("skuDetailsToken"));
										}
										String json = itemDetails.a;
										String offerIdToken = "";
										// Malformed JSON leaves the offer token empty rather than
										// aborting the launch.
										try {
											offerIdToken = new JSONObject(json).optString("offer_id_token");
										} catch (JSONException e) {}
										String offerId = itemDetails.b.optString("offer_id");
										int offerType = itemDetails.b.optInt("offer_type");
										String serializedDocid = itemDetails.b.optString("serializedDocid");
										offerIdTokens.add(offerIdToken);
										hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
										offerIds.add(offerId);
										hasOfferId |= !TextUtils.isEmpty(offerId);
										offerTypes.add(Integer.valueOf(offerType));
										hasOfferType |= offerType != 0;
										hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
										serializedDocids.add(serializedDocid);
									}
									if (!skuDetailsTokens.isEmpty()) {
										bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
									}
									// Offer tokens require m; without it the launch stops with
									// result h.
									if (hasOfferIdToken) {
										if (!clientImpl.m) {
											result = j.b.a.a.o_2.h;
											break done;
										}
										bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
									}
									if (hasOfferId) {
										bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
									}
									if (hasOfferType) {
										bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
									}
									if (hasSerializedDocid) {
										bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
									}
									boolean hasSkuPackageName;
									if (!TextUtils.isEmpty(firstDetails.c())) {
										bundle.putString("skuPackageName", firstDetails.c());
										hasSkuPackageName = true;
									} else {
										hasSkuPackageName = false;
									}
									if (!TextUtils.isEmpty(null)) {
										bundle.putString("accountName", null);
									}
									// The first item is the main sku; only the items after it go
									// into the additional lists.
									if (items.size() > 1) {
										ArrayList<String> additionalSkus = new ArrayList<>(items.size() - 1);
										ArrayList<String> additionalSkuTypes = new ArrayList<>(items.size() - 1);
										for (int i = 1; i < items.size(); i++) {
											additionalSkus.add(((SkuDetails) items.get(i)).a());
											additionalSkuTypes.add(((SkuDetails) items.get(i)).b());
										}
										bundle.putStringArrayList("additionalSkus", additionalSkus);
										bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
									}
									if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
										String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
										bundle.putString("proxyPackage", proxyPackage);
										try {
											bundle.putString("proxyPackageVersion",
													clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
										} catch (PackageManager.NameNotFoundException e) {
											bundle.putString("proxyPackageVersion", "package not found");
										}
									}
									int apiVersion;
									// For example, n with a package name gives version 15, k alone
									// gives 9, and otherwise g selects 7 over 6.
									if (clientImpl.n && hasSkuPackageName) {
										apiVersion = 15;
									} else if (clientImpl.k) {
										apiVersion = 9;
									} else {
										apiVersion = flowParams.g ? 7 : 6;
									}
									j.b.a.a.c0 buyIntentCall = new j.b.a.a.c0(clientImpl, apiVersion, firstDetails, type,
											flowParams, bundle);
									handler = clientImpl.c;
									callable = buyIntentCall;
								} else {
									j.b.a.a.v buyIntentCall = new j.b.a.a.v(clientImpl, firstDetails, type);
									handler = clientImpl.c;
									callable = buyIntentCall;
								}
								// Both the scheduling and the wait use the same 5000 ms limit.
								Future future = clientImpl.e(callable, 5000L, null, handler);
								try {
									Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
									int responseCode = a.a(response, "BillingClient");
									String debugMessage = a.d(response, "BillingClient");
									// A non-zero response code is passed to c(), and the purchase
									// activity is not started.
									if (responseCode != 0) {
										a.f("BillingClient",
												new StringBuilder(52)
												.append("Unable to buy item, Error response code: ").append(responseCode)
												.toString());
										BillingResult error = new BillingResult();
										error.a = responseCode;
										error.b = debugMessage;
										clientImpl.c(error);
										return;
									}
									Intent intent = new Intent(activity, ProxyBillingActivity.class);
									intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
									activity.startActivity(intent);
								} catch (TimeoutException | CancellationException e) {
									a.f("BillingClient",
											new StringBuilder(String.valueOf(skuList).length() + 68)
											.append("Time out while launching billing flow: ; for sku: ").append(skuList)
											.append("; try to reconnect").toString());
									result = j.b.a.a.o_2.m;
									break done;
								} catch (Exception e) {
									a.f("BillingClient",
											new StringBuilder(String.valueOf(skuList).length() + 69)
											.append("Exception while launching billing flow: ; for sku: ").append(skuList)
											.append("; try to reconnect").toString());
									break notReady;
								}
								BillingResult launched = j.b.a.a.o_2.k;
								return;
							}
						}
						result = j.b.a.a.o_2.l;
					}
					clientImpl.c(result);
				}
			}
		}
	}
}
