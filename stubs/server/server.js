// Stand-in for the app's backend: REST under /api/v2/, static pages under /api/v1/, Socket.IO 2 on /interaction/v2, all in memory.
'use strict';
const http = require('http'), crypto = require('crypto'), fs = require('fs'), path = require('path');
const D = require('./data');

const PORT = +process.env.PORT || 3801, MEDIA_PORT = +process.env.MEDIA_PORT || PORT + 1;
const SESSION_TTL = 15 * 60 * 1000, PAGE = 20, NAME_MAX = 20, REPORTS_TO_BAN = 2, BAN_SECONDS = 24 * 3600;
const images = {[D.IMG]: fs.readFileSync(path.join(__dirname, 'placeholder.png'))};
const users = {}, devices = {}, googles = {}, sessions = {}, friendships = {}, talks = {};
const requests = {}, directCalls = {}, calls = {}, sockets = {};
let seq = 0;
// Ids are compared as strings by the app, so they all have one width.
const nextId = () => String(++seq).padStart(12, '0');
const now = () => Math.floor(Date.now() / 1000);
const key = (a, b) => (a < b ? a + ':' + b : b + ':' + a);
const fail = (status, code, detail) => { throw Object.assign(new Error(detail), {status, code}); };
const errors = (code, detail) => ({errors: [{code, detail}]});

// ---- users, sessions, events
// User ids have ten digits: the profile tab shows a user id's first ten characters.
function newUser(deviceId) {
  const id = String(1000000001 + Object.keys(users).length);
  return (users[id] = {id, deviceId, gender: 'UNDEFINED', age: '', screenName: 'Guest' + id, location: '', avatarUrl: '',
    interests: [], balance: 0, giftStat: [], blocks: new Set(), reports: [], events: [], call: null, removed: false});
}
const online = u => !!(sockets[u.id] && sockets[u.id].size);
const profile = (u, viewer) => ({userId: u.id, gender: u.gender, age: u.age, screenName: u.screenName, location: u.location,
  countryFlagUrl: '', avatarUrl: u.avatarUrl, interests: u.interests, likes: 0, isTop: false, isOnline: online(u),
  balance: viewer === u ? u.balance : 0, giftStat: u.giftStat, avatarStatus: 'approved', screenNameStatus: 'approved',
  avatarIsCustom: !!u.avatarUrl, status: u.removed ? 'removed' : u.call ? 'busy' : online(u) ? 'online' : 'offline'});
function other(id) {
  const o = users[id];
  if (!o || o.removed) fail(404, 'userNotFound', 'No such user');
  return o;
}
const blocked = (a, b) => users[a].blocks.has(b) || users[b].blocks.has(a);
function session(u, status) {
  const sessionId = crypto.randomBytes(16).toString('hex');
  sessions[sessionId] = {userId: u.id, expires: Date.now() + SESSION_TTL};
  const r = Object.values(requests).find(q => q.userId === u.id && ['submitted', 'suggested', 'accepted'].includes(q.status));
  return [status, {sessionId, deviceId: u.deviceId, profile: profile(u, u), balance: u.balance,
    pairingRequest: r ? {requestId: r.id, status: r.status} : null, pairingForbidden: forbidden(u)}];
}
// Pairing is forbidden for a day to a user reported in calls REPORTS_TO_BAN times (the first report is a warning).
const forbidden = u => (u.forbidden && u.forbidden.expiresAt > now() ? u.forbidden : {status: 'none', expiresAt: 0});
function authUser(token) {
  const s = sessions[token], u = s && users[s.userId];
  return s && s.expires > Date.now() && !u.removed ? u : null;
}
// An event goes to the user's open sockets; one made while none is open goes out on the next connect.
function emit(uid, type, data) {
  const u = users[uid], ev = {id: nextId(), type, occurredOn: now(), data};
  u.events.push(ev);
  if (online(u)) sockets[uid].forEach(s => s.emit('msg', ev)); else ev.pending = true;
}
function spend(u, cost) {
  if (u.balance < cost) fail(400, 'insufficientFunds', 'Not enough coins');
  u.balance -= cost;
  funds(u);
}
const gift = id => D.gifts.find(g => g.id === +id) || fail(400, 'unknownGift', 'No such gift');
function page(list, query, base) {
  const p = +query.get('page') || 1;
  return [list.slice((p - 1) * PAGE, p * PAGE), list.length > p * PAGE ? `${base}?page=${p + 1}` : ''];
}

// ---- friends
function friendship(viewer, oid) {
  const f = friendships[key(viewer.id, oid)], o = users[oid];
  return {fromUserId: f ? f.from : viewer.id, toUserId: f ? f.to : oid,
    status: !f ? 'none' : f.status === 'accepted' ? 'accepted' : f.from === viewer.id ? 'offered' : 'requested',
    friendId: oid, user: o ? profile(o, viewer) : null, isMuted: !!talk(viewer.id, oid).muted[viewer.id], isNew: !!(f && f.isNew[viewer.id])};
}
function accept(u, oid) {
  const f = friendships[key(u.id, oid)];
  if (f && f.status === 'requested' && f.to === u.id) {
    Object.assign(f, {status: 'accepted', isNew: {[u.id]: true, [oid]: true}});
    emit(oid, 'FriendshipAccepted', friendship(users[oid], u.id));
  }
  return friendship(u, oid);
}
function unfriend(u, oid) {
  const k = key(u.id, oid);
  if (friendships[k]) { delete friendships[k]; emit(oid, 'FriendshipDeclined', friendship(users[oid], u.id)); }
  return friendship(u, oid);
}

// ---- talks
function talk(a, b) { const k = key(a, b); return talks[k] || (talks[k] = {messages: [], read: {}, muted: {}, cleared: {}}); }
const visible = (t, uid) => t.messages.filter(m => m.id > (t.cleared[uid] || ''));
const msg = (m, uid) => ({id: m.id, authorId: m.authorId, text: m.text, giftId: m.giftId, isEdited: false, postedAt: m.postedAt, callDuration: 0,
  type: m.type === 'gift' ? (m.authorId === uid ? 'giftSent' : 'giftReceived') : m.type});
function chat(viewer, oid, m) {
  const t = talk(viewer.id, oid);
  return {message: msg(m, viewer.id), companionId: oid, companionLastReadId: t.read[oid] || '0', deletedMessageId: '',
    lastReadId: t.read[viewer.id] || '0', user: profile(users[oid], viewer), isBlocked: blocked(viewer.id, oid), isMuted: !!t.muted[viewer.id]};
}
function post(u, oid, type, text, giftId) {
  const o = other(oid), t = talk(u.id, oid);
  if (blocked(u.id, oid)) fail(403, 'userBlocked', 'You cannot write to this user');
  const m = {id: nextId(), authorId: u.id, type, text: text || '', giftId: giftId || 0, postedAt: now()};
  t.messages.push(m);
  t.read[u.id] = m.id;
  emit(oid, 'TalkMessage', chat(o, u.id, m));
  return m;
}

// ---- pairing and calls
const price = r => (D.locations.find(l => l.value === r.location) || {price: 0}).price + (D.genders.find(g => g.value === r.gender) || {price: 0}).price;
const fits = (r, u) => r.gender === 'both' || r.gender === u.gender;
function requestView(r) {
  const p = r.partner && requests[r.partner], u = users[r.userId], o = p && users[p.userId];
  return {requestId: r.id, status: r.status, createdAt: r.createdAt, expiredAt: r.expiredAt, location: r.location, gender: r.gender,
    interests: r.interests.map(String), offer: o ? {user: profile(o, u), createdAt: r.suggestedAt, validTill: r.suggestedAt + 30,
      coincidences: u.interests.filter(i => o.interests.includes(i))} : null};
}
function match(r) {
  const u = users[r.userId];
  const p = Object.values(requests).find(q => q.status === 'submitted' && q.userId !== u.id && !blocked(q.userId, u.id) && fits(r, users[q.userId]) && fits(q, u));
  if (r.status !== 'submitted' || !p) return;
  for (const [a, b] of [[r, p], [p, r]]) Object.assign(a, {status: 'suggested', suggestedAt: now(), partner: b.id});
  [p, r].forEach(x => emit(x.userId, 'PairingSuggestionCreated', requestView(x)));
}
function callInfo(c, uid) {
  const u = users[uid], oid = c.users.find(x => x !== uid), stream = id => ({name: c.streams[id], published: c.begun, played: c.begun});
  return {callSessionId: c.id, callStatus: c.ended ? 'completed' : 'active', agreeToPay: c.agreed === uid, checkAt: now() + 60, price: c.price[uid],
    balance: u.balance, friendshipStatus: friendship(u, oid).status, stream: stream(uid), companion: {stream: stream(oid), user: profile(users[oid], u)}};
}
function startCall(a, b, pa, pb) {
  const c = {id: nextId(), users: [a.id, b.id], price: {[a.id]: pa, [b.id]: pb}, opened: new Set(), begun: false, ended: false, short: {}};
  c.streams = {[a.id]: `${c.id}-${a.id}`, [b.id]: `${c.id}-${b.id}`};
  calls[c.id] = c;
  for (const u of [a, b]) {
    if (u.call) endCall(calls[u.call]);
    u.balance = Math.max(0, u.balance - c.price[u.id]);
    u.call = c.id;
  }
  c.users.forEach(id => emit(id, 'CallCreated', callInfo(c, id)));
}
function endCall(c) {
  if (c.ended) return;
  c.ended = true;
  clearInterval(c.timer);
  c.users.forEach(id => { if (users[id].call === c.id) users[id].call = null; });
  c.users.forEach(id => emit(id, 'CallEnded', callInfo(c, id)));
}
// A paid call charges its price by the minute, the first at its start. When the balance no longer covers the next
// minute the payer is told (LackOfFundsDetected); coins that cover it again extend the call (CallTimeExtended); a
// minute that comes while still short ends the call.
function funds(u) {
  const c = u.call && calls[u.call];
  if (!c || !c.begun || c.ended || !c.price[u.id] || !!c.short[u.id] === u.balance < c.price[u.id]) return;
  c.short[u.id] = u.balance < c.price[u.id];
  emit(u.id, c.short[u.id] ? 'LackOfFundsDetected' : 'CallTimeExtended', callInfo(c, u.id));
}
function minute(c) {
  c.users.map(id => users[id]).forEach(u => { if (c.short[u.id]) endCall(c); else if (!c.ended) spend(u, c.price[u.id]); });
}
function callOf(u, id) {
  const c = calls[id];
  if (!c || !c.users.includes(u.id)) fail(404, 'callNotFound', 'No such call');
  return [c, users[c.users.find(x => x !== u.id)]];
}
function complain(u, id, type, reasonId, close) {
  const [c, o] = callOf(u, id);
  u.reports.push({userId: o.id, callSessionId: c.id, type, reasonId});
  if (type === 'block') u.blocks.add(o.id);
  emit(o.id, type === 'block' ? 'CompanionBlockedYou' : 'CompanionReportedYou', {type, reasonId});
  if (type === 'report' && Object.values(users).flatMap(x => x.reports).filter(r => r.userId === o.id && r.callSessionId && r.type === 'report').length === REPORTS_TO_BAN) {
    o.forbidden = {status: 'temporarily', expiresAt: now() + BAN_SECONDS};
    emit(o.id, 'PairingForbiddenStatusChanged', o.forbidden);
  }
  // A call closed by a complaint is disrupted, because of the one complained about.
  if (close || type === 'block') { c.users.forEach(id => emit(id, 'CallDisrupted', {becauseOfYou: id === o.id})); endCall(c); }
  return {};
}
const directView = (d, viewer) => ({callId: d.id, user: profile(users[viewer.id === d.caller ? d.callee : d.caller], viewer), status: d.status, createdAt: d.createdAt});
function directStatus(u, d, status) {
  if (d.status === 'offer' && status === 'accepted' && u.id === d.callee) {
    d.status = status;
    startCall(users[d.caller], u, D.directCallPrice, 0);
  } else if (d.status === 'offer' && (status === 'declined' || status === 'canceled')) {
    d.status = status;
    const oid = u.id === d.caller ? d.callee : d.caller;
    emit(oid, 'DirectCallCanceled', directView(d, users[oid]));
  }
  return directView(d, u);
}
// The status of a pairing request, a direct call or a running call session, found by its id.
function callStatus(u, id, status) {
  const r = requests[id];
  if (r && r.userId === u.id) {
    const p = r.partner && requests[r.partner];
    if (status === 'accepted' && r.status === 'suggested') {
      r.status = status;
      if (p && p.status === 'accepted') {
        startCall(u, users[p.userId], price(r), price(p));
        r.status = p.status = 'completed';
      }
    } else if ((status === 'declined' || status === 'canceled') && r.status !== 'declined' && r.status !== 'canceled') {
      r.status = status;
      if (p && (p.status === 'suggested' || p.status === 'accepted')) {
        p.status = status;
        emit(p.userId, status === 'declined' ? 'PairingRequestDeclined' : 'PairingRequestCanceled', requestView(p));
      }
    }
    return requestView(r);
  }
  if (directCalls[id]) return directStatus(u, directCalls[id], status);
  const [c] = callOf(u, id);
  if (['completed', 'canceled', 'declined'].includes(status)) endCall(c);
  return callInfo(c, u.id);
}
const coins = u => ({balance: u.balance, packages: D.packages});
const blockList = u => ({blockedUserList: [...u.blocks].map(id => ({blockedId: id, user: profile(users[id], u)}))});

// ---- REST routes (relative to /api/v2/); open ones need no session
const routes = [];
const route = (method, pattern, fn, open) => routes.push({method, re: new RegExp('^' + pattern.replace(/{\w+}/g, '([^/]+)') + '$'), fn, open});

route('POST', 'auth/register', ({body: b}) => {
  if (!b.deviceId) fail(400, 'invalidDeviceId', 'deviceId is required');
  let u, google;
  if (b.registrationType === 'google') {
    if (!b.token) fail(400, 'invalidToken', 'Google token is required');
    // The account is the token's subject when it is a JWT, else the token itself.
    try { google = JSON.parse(Buffer.from(b.token.split('.')[1], 'base64url')).sub; } catch (e) { /* not a JWT */ }
    google = google || b.token;
    u = users[googles[google]];
  } else u = users[devices[b.deviceId]];
  if (u && !u.removed) { devices[u.deviceId = b.deviceId] = u.id; return session(u, 200); }
  u = newUser(b.deviceId);
  devices[b.deviceId] = u.id;
  if (google) googles[google] = u.id;
  u.balance += D.welcomeReward;
  emit(u.id, 'WelcomeRewardAccrued', {coinsAmount: D.welcomeReward});
  return session(u, 201);
}, true);
route('POST', 'auth/device', ({query}) => {
  const u = users[devices[query.get('deviceId')]];
  return u ? session(u, 200) : fail(404, 'deviceNotFound', 'Unknown device');
}, true);
route('POST', 'auth/refresh', ({query}) => {
  const u = users[devices[query.get('deviceId')]];
  return u ? session(u, 200) : fail(404, 'deviceNotFound', 'Unknown device');
}, true);
// The newest app build any client has reported (User-Agent "<package>/<build>"): a client on an older build is told to update.
const appBuild = req => +(/^[\w.]+\/(\d+)$/.exec(req.headers['user-agent'] || '') || [])[1] || 0;
let newestBuild = 0;
route('GET', 'init', ({req}) => ({serverTime: now(), updateAvailable: appBuild(req) < (newestBuild = Math.max(newestBuild, appBuild(req))), interests: D.interests, gifts: D.gifts,
  filter: {locations: D.locations, gender: D.genders}, wcsUrl: `ws://127.0.0.1:${MEDIA_PORT}`, wcsAppKey: D.wcsAppKey,
  directCallPrice: D.directCallPrice}), true);

route('GET', 'sync', ({user: u}) => profile(u, u));
route('GET', 'profile', ({user: u}) => profile(u, u));
route('PATCH', 'profile', ({user: u, body: b}) => {
  if (b.screenName != null) {
    const name = String(b.screenName).trim();
    if (!name || name.length > NAME_MAX) fail(400, 'invalidScreenName', `The name must have 1 to ${NAME_MAX} characters`);
    u.screenName = name;
  }
  if (b.age != null) u.age = String(b.age);
  if (b.gender != null) u.gender = b.gender;
  if (b.interests != null) u.interests = b.interests.map(Number);
  return profile(u, u);
});
route('PUT', 'profile/location', ({user: u, body: b}) => { Object.assign(u, {lat: b.lat, lon: b.lon}); return {}; });
route('GET', 'profile/location', ({user: u}) => ({lat: u.lat, lon: u.lon}));
route('POST', 'profile/photo', ({user: u, req, raw}) => {
  const m = /boundary=(?:"([^"]+)"|([^;]+))/.exec(req.headers['content-type'] || '');
  const sep = m && Buffer.from('--' + (m[1] || m[2]));
  let image = null;
  for (let i = sep ? raw.indexOf(sep) : -1, j; i >= 0 && (j = raw.indexOf(sep, i + sep.length)) > 0; i = j) {
    const part = raw.subarray(i + sep.length + 2, j - 2), h = part.indexOf('\r\n\r\n');
    if (/name="image"/.test(part.subarray(0, h).toString())) image = part.subarray(h + 4);
  }
  if (!image || !image.length) fail(400, 'invalidImage', 'The image part is missing');
  u.avatarUrl = `/images/avatars/${u.id}-${nextId()}.jpg`;
  images[u.avatarUrl] = image;
  emit(u.id, 'ProfileAvatarApproved', profile(u, u));
  return {userId: u.id, avatarUrl: u.avatarUrl};
});
route('DELETE', 'profile/photo', ({user: u}) => { delete images[u.avatarUrl]; u.avatarUrl = ''; return {}; });
route('DELETE', 'profile', ({user: u, body: b}) => {
  Object.assign(u, {removed: true, removeReason: b});
  if (devices[u.deviceId] === u.id) delete devices[u.deviceId];
  for (const g in googles) if (googles[g] === u.id) delete googles[g];
  Object.values(requests).filter(r => r.userId === u.id).forEach(r => callStatus(u, r.id, 'canceled'));
  if (u.call) endCall(calls[u.call]);
  return {};
});
route('GET', 'remove-reasons', () => ({removeReasonList: D.removeReasons}));

route('GET', 'friends', ({user: u, query}) => {
  const list = Object.entries(friendships).filter(([k, f]) => f.status === 'accepted' && k.split(':').includes(u.id))
    .map(([k, f]) => ({isNew: !!f.isNew[u.id], user: profile(users[k.split(':').find(x => x !== u.id)], u)}));
  const [friendList, nextUrl] = page(list, query, 'friends');
  return {friendList, nextUrl};
});
route('GET', 'friends/{userId}', ({user: u, params: [id]}) => friendship(u, other(id).id));
route('POST', 'friends/{userId}', ({user: u, params: [id], body: b}) => {
  const o = other(id), f = friendships[key(u.id, id)];
  if (f && f.status === 'accepted') { if (b.isNew === false) f.isNew[u.id] = false; } else if (f && f.to === u.id) accept(u, id);
  else if (!f && id !== u.id) {
    if (blocked(u.id, id)) fail(403, 'userBlocked', 'You cannot add this user');
    friendships[key(u.id, id)] = {from: u.id, to: id, status: 'requested', isNew: {}};
    emit(id, 'FriendshipRequested', friendship(o, u.id));
  }
  return friendship(u, id);
});
route('POST', 'friends/{userId}/accept', ({user: u, params: [id]}) => accept(u, other(id).id));
route('POST', 'friends/{userId}/decline', ({user: u, params: [id]}) => unfriend(u, other(id).id));
route('DELETE', 'friends/{userId}', ({user: u, params: [id]}) => unfriend(u, other(id).id));

route('GET', 'talks', ({user: u, query}) => {
  const list = Object.entries(talks).filter(([k]) => k.split(':').includes(u.id)).map(([k, t]) => {
    const oid = k.split(':').find(x => x !== u.id), v = visible(t, u.id);
    return v.length && {message: msg(v[v.length - 1], u.id), user: profile(users[oid], u), lastReadId: t.read[u.id] || '0', isMuted: !!t.muted[u.id]};
  }).filter(Boolean).sort((a, b) => b.message.id.localeCompare(a.message.id));
  const [talkList, nextUrl] = page(list, query, 'talks');
  return {talks: talkList, nextUrl};
});
route('GET', 'talks/{companionId}/messages', ({user: u, params: [id], query}) => {
  other(id);
  const t = talk(u.id, id), [messages, nextUrl] = page(visible(t, u.id).reverse(), query, `talks/${id}/messages`);
  return {messages: messages.map(m => msg(m, u.id)), companionId: id, lastReadId: t.read[u.id] || '0', companionLastReadId: t.read[id] || '0',
    isMuted: !!t.muted[u.id], isBlocked: blocked(u.id, id), friendshipStatus: friendship(u, id).status, nextUrl};
});
route('POST', 'talks/{companionId}/messages', ({user: u, params: [id], body: b}) => chat(u, id, post(u, id, 'chat', b.text)));
route('PUT', 'talks/{userId}/read', ({user: u, params: [id], body: b}) => {
  const o = other(id), t = talk(u.id, id), last = t.messages[t.messages.length - 1];
  if (b.lastReadId && b.lastReadId > (t.read[u.id] || '')) {
    t.read[u.id] = b.lastReadId;
    if (last) emit(id, 'TalkRead', chat(o, u.id, last));
  }
  return {companionId: id, lastReadId: t.read[u.id] || '0'};
});
route('PUT', 'talks/{userId}/mute', ({user: u, params: [id], body: b}) => { talk(u.id, other(id).id).muted[u.id] = !!b.isMuted; return {}; });
route('DELETE', 'talks/{userId}', ({user: u, params: [id]}) => {
  const t = talk(u.id, id), last = t.messages[t.messages.length - 1];
  if (last) t.cleared[u.id] = last.id;
  return {};
});
route('POST', 'talks/{companionId}/gifts', ({user: u, params: [id], body: b}) => {
  const g = gift(b.giftId);
  other(id);
  if (blocked(u.id, id)) fail(403, 'userBlocked', 'You cannot send gifts to this user');
  spend(u, g.cost);
  users[id].giftStat.push(g.id);
  const m = post(u, id, 'gift', '', g.id);
  return {companionId: id, lastReadId: talk(u.id, id).read[u.id], message: msg(m, u.id), balance: u.balance};
});

route('POST', 'blocks', ({user: u, body: b}) => {
  other(b.userId);
  if (b.type === 'block') u.blocks.add(b.userId); else u.reports.push({userId: b.userId, type: b.type});
  return {};
});
route('GET', 'blocks', ({user: u}) => blockList(u));
route('DELETE', 'blocks/{blockedId}', ({user: u, params: [id]}) => { u.blocks.delete(id); return blockList(u); });

route('POST', 'pairing-requests', ({user: u, body: b}) => {
  if (forbidden(u).status !== 'none') fail(403, 'pairingForbidden', 'Pairing is forbidden');
  Object.values(requests).filter(r => r.userId === u.id).forEach(r => callStatus(u, r.id, 'canceled'));
  const r = {id: nextId(), userId: u.id, status: 'submitted', createdAt: now(), expiredAt: now() + 60,
    location: b.location || 'WWW', gender: b.gender || 'both', interests: (b.interests || []).map(Number)};
  requests[r.id] = r;
  setTimeout(match, 100, r);
  return requestView(r);
});
route('PUT', 'calls/{callId}/status', ({user: u, params: [id], body: b}) => callStatus(u, id, b.status));
route('POST', 'direct-calls', ({user: u, body: b}) => {
  const o = other(b.respondentId);
  if (o === u || blocked(u.id, o.id)) fail(403, 'userBlocked', 'You cannot call this user');
  if (u.balance < D.directCallPrice) fail(400, 'insufficientFunds', 'Not enough coins');
  const d = {id: nextId(), caller: u.id, callee: o.id, status: 'offer', createdAt: now()};
  directCalls[d.id] = d;
  emit(o.id, 'DirectCallCreated', directView(d, o));
  return directView(d, u);
});
route('PUT', 'direct-calls/{callId}/status', ({user: u, params: [id], body: b}) => {
  const d = directCalls[id];
  if (!d || (d.caller !== u.id && d.callee !== u.id)) fail(404, 'callNotFound', 'No such call');
  return directStatus(u, d, b.status);
});
// Opening the call screen fetches the session: once both sides have, the call begins and both streams count as published.
route('GET', 'call-sessions/{callSessionId}', ({user: u, params: [id]}) => {
  const [c] = callOf(u, id);
  c.opened.add(u.id);
  if (c.opened.size === 2 && !c.begun && !c.ended) {
    c.begun = true;
    for (const type of ['CallHasBegun', 'CompanionStreamPublished']) c.users.forEach(x => emit(x, type, callInfo(c, x)));
    if (media) c.users.forEach(x => media.publish(c.streams[x]));
    c.timer = setInterval(minute, 60000, c);
    c.users.forEach(x => funds(users[x]));
  }
  return Object.assign(callInfo(c, u.id), {callReportReasonList: D.callReportReasons});
});
route('POST', 'call-sessions/{sessionId}/messages', ({user: u, params: [id], body: b}) => {
  const [, o] = callOf(u, id), m = {text: b.text || '', sentAt: now()};
  emit(o.id, 'TextMessageSent', m);
  return m;
});
route('POST', 'call-sessions/{sessionId}/gifts', ({user: u, params: [id], body: b}) => {
  const [, o] = callOf(u, id), g = gift(b.giftId);
  spend(u, g.cost);
  o.giftStat.push(g.id);
  emit(o.id, 'GiftSent', {giftId: g.id, balance: o.balance, fromMe: false});
  return {giftId: g.id, balance: u.balance, fromMe: true};
});
// The payer agreeing to pay for the call going on is told to the partner.
route('POST', 'call-sessions/{sessionId}/agreement', ({user: u, params: [id], body: b}) => {
  const [c, o] = callOf(u, id);
  if (b.agreeToPay) {
    c.agreed = u.id;
    emit(o.id, 'CompanionAgreedToPay', callInfo(c, o.id));
  }
  return callInfo(c, u.id);
});
route('POST', 'call-sessions/{sessionId}/reports', ({user: u, params: [id], body: b}) => complain(u, id, b.type, b.reasonId, false));
route('DELETE', 'call-sessions/{sessionId}', ({user: u, params: [id], query}) =>
  complain(u, id, query.get('type'), query.has('reasonId') ? +query.get('reasonId') : null, true));

route('GET', 'coins', ({user: u}) => coins(u));
// Purchase verification: a known package id is taken as paid and its coins are credited.
route('POST', 'coins/purchases', ({user: u, body: b}) => {
  const p = D.packages.find(x => x.id === String(b.id));
  if (!p) fail(400, 'unknownPackage', 'No such package');
  u.balance += p.coins;
  funds(u);
  return coins(u);
});
route('GET', 'notifications', ({user: u, query}) => ({notificationList: u.events
  .filter(e => e.id > (query.get('lastId') || '')).slice(-50).map(({id, type, data}) => ({id, type, data}))}));

// ---- HTTP server
const server = http.createServer(async (req, res) => {
  const url = new URL(req.url, 'http://localhost'), p = url.pathname.replace(/\/{2,}/g, '/');
  const chunks = [];
  for await (const c of req) chunks.push(c);
  const raw = Buffer.concat(chunks);
  const send = (status, body, type = 'application/json; charset=utf-8') => {
    console.log(req.method, req.url, status);
    res.writeHead(status, {'Content-Type': type});
    res.end(type.startsWith('application/json') ? JSON.stringify(body) : body);
  };
  if (images[p]) return send(200, images[p], p.endsWith('.png') ? 'image/png' : 'image/jpeg');
  const s = /^\/api\/v1\/dravanexApi\/sa\/(.+)$/.exec(p);
  if (s && D.pages[s[1]]) return send(200, {data: D.pages[s[1]]});
  const rel = p.startsWith('/api/v2/') ? p.slice(8) : null;
  for (const r of routes) {
    const m = rel !== null && r.method === req.method && r.re.exec(rel);
    if (!m) continue;
    try {
      const user = authUser((req.headers.authorization || '').replace(/^Bearer /, ''));
      if (!r.open && !user) return send(401, errors('sessionExpired', 'Session expired'));
      let body = {};
      if (raw.length && /json/.test(req.headers['content-type'] || '')) {
        try { body = JSON.parse(raw); } catch (e) { fail(400, 'invalidJson', 'The body is not JSON'); }
      }
      const out = r.fn({user, body: body || {}, params: m.slice(1).map(decodeURIComponent), query: url.searchParams, req, raw});
      return Array.isArray(out) ? send(out[0], out[1]) : send(200, out || {});
    } catch (e) {
      if (!e.status) console.error(e);
      return send(e.status || 500, errors(e.code || 'serverError', e.message));
    }
  }
  send(404, errors('notFound', 'Not found'));
});

// ---- Socket.IO: the client connects with ?key=<sessionId>; events go out as `msg`
const io = require('socket.io')(server, {path: '/interaction/v2', serveClient: false});
io.use((socket, next) => {
  socket.user = authUser(socket.handshake.query.key);
  next(socket.user ? undefined : new Error('unauthorized'));
});
io.on('connection', socket => {
  const u = socket.user, first = !online(u);
  (sockets[u.id] = sockets[u.id] || new Set()).add(socket);
  socket.on('disconnect', () => sockets[u.id].delete(socket));
  u.events.filter(e => e.pending).forEach(e => { delete e.pending; if (e.occurredOn > now() - 120) socket.emit('msg', e); });
  if (first) Object.values(friendships).filter(f => f.status === 'accepted' && (f.from === u.id || f.to === u.id))
    .forEach(f => { const oid = f.from === u.id ? f.to : f.from; emit(oid, 'FriendOnline', friendship(users[oid], u.id)); });
});

server.listen(PORT, '127.0.0.1', () => console.log(`stub server on http://127.0.0.1:${PORT}, media ws://127.0.0.1:${MEDIA_PORT}`));
let media;
try {
  media = require('./media').start(MEDIA_PORT);
  // A side that leaves its call (its stream unpublished at the media server) ends it for both.
  media.left = name => Object.values(calls).filter(c => Object.values(c.streams).includes(name)).forEach(endCall);
} catch (e) {
  if (e.code !== 'MODULE_NOT_FOUND') throw e;
  console.log('no media server:', e.message);
}
